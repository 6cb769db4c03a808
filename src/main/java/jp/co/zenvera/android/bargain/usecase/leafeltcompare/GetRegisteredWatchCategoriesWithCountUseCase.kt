/*
 * Fetches the user's registered watch items with counts and groups them by category, keyed on the
 * pair of category id and name. One pass fills a mutable map, then each entry becomes one
 * GroupedWatchItemsWithCount.
 */
package jp.co.zenvera.android.bargain.usecase.leafeltcompare

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepository
import jp.co.zenvera.android.bargain.model.leafletcompare.GroupedWatchItemsWithCount
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import javax.inject.Inject

/**
 * 注目の登録数を含めたカテゴリーごとのユーザーが登録した注目を取得します.
 */
class GetRegisteredWatchCategoriesWithCountUseCase @Inject constructor(
    private val leafletCompareWatchItemRepository: LeafletCompareWatchItemRepository
) {
    /**
     * 登録した注目をカテゴリーごとに変換して返します.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun execute(): List<GroupedWatchItemsWithCount> {
        val watchItemsWithCount = leafletCompareWatchItemRepository.getRegisteredWatchItemsWithCount()
        // Keying on id and name together means items sharing a category id but carrying different
        // names end up in separate groups.
        val watchItemsWithCountMap = mutableMapOf<Pair<Int, String>, MutableList<WatchItemWithCount>>()
        watchItemsWithCount.forEach { watchItemWithCount ->
            watchItemsWithCountMap
                .getOrPut(watchItemWithCount.watchItem.watchCategoryId to watchItemWithCount.watchItem.watchCategoryName) { mutableListOf() }
                .add(watchItemWithCount)
        }
        // mutableMapOf keeps insertion order, so groups follow the order in which each category
        // was first seen, and items inside a group keep the repository order; an empty repository
        // result gives an empty list.
        return watchItemsWithCountMap.map {
            GroupedWatchItemsWithCount(it.key.first, it.key.second, it.value)
        }
    }
}
