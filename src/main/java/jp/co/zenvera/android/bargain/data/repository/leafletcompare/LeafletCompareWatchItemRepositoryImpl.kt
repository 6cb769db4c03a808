/*
 * Implements the watch item repository by passing each call to one of two API data sources and
 * converting the returned entities to model types with mapping extension functions. Category
 * masters come from categoriesApiDataSource, while registered items, counts and replacement go
 * through watchItemApiDataSource. Nothing is cached, so every call reaches a data source, and
 * exceptions from it are not caught here. No dispatcher switch is made, so calls run on the
 * caller's coroutine context, unlike the product repository.
 */
package jp.co.zenvera.android.bargain.data.repository.leafletcompare

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.toWatchCategory
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.toWatchItem
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.toWatchItemWithCount
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.toWatchItemWithCountWithOrder
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchCategoryApiDataSource
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchItemApiDataSource
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchCategory
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCountWithOrder
import javax.inject.Inject

/**
 * チラシ監視品目リポジトリの実装。
 * @param categoriesApiDataSource チラシ監視品目マスタAPIデータソース。
 * @param watchItemApiDataSource チラシ登録済み品目APIデータソース。
 */
class LeafletCompareWatchItemRepositoryImpl @Inject constructor(
    private val categoriesApiDataSource: LeafletCompareWatchCategoryApiDataSource,
    private val watchItemApiDataSource: LeafletCompareWatchItemApiDataSource
) : LeafletCompareWatchItemRepository {

    /**
     * 登録済み品目マスタを置き換える。
     * @param watchItemIds 置き換える監視品マスタ番号リスト
     */
    override suspend fun addWatchItems(watchItemIds: List<Int>) {
        // The list is passed on unchanged; ordering and duplicates are not checked here.
        watchItemApiDataSource.replaceAllWatchItems(watchItemIds)
    }

    /**
     * 全ての登録済み品マスタに紐づく商品数を取得する。
     */
    override suspend fun getAllWatchItemsWithCountWithOrder(): WatchItemWithCountWithOrder {
        // The combined response is converted as a whole into one WatchItemWithCountWithOrder, not
        // element by element.
        return watchItemApiDataSource.fetchAllWatchItemsWithCount().toWatchItemWithCountWithOrder()
    }

    /**
     * チラシ監視品マスタ情報リストを取得する。
     *
     * @return チラシ監視品目情報リスト
     */
    override suspend fun getWatchCategories(): List<WatchCategory> {
        // Each category entity maps to exactly one WatchCategory, in response order; an empty
        // response yields an empty list.
        return categoriesApiDataSource.fetchCategories().map {
            it.toWatchCategory()
        }
    }

    /**
     * チラシ登録済み品目リストを取得する。
     */
    override suspend fun getRegisteredWatchItems(): List<WatchItem> {
        // Registered items map one-to-one in response order, with no filtering.
        return watchItemApiDataSource.fetchRegisteredWatchItems().map {
            it.toWatchItem()
        }
    }

    /**
     * チラシ登録済み品目マスタと個別の有効商品数のリストを取得する。
     * @return チラシ登録済み品マスタにそれぞれ紐づく有効な商品数リスト
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * These exceptions are not thrown in this body; they come from the data source call or the
     * mapping and pass through to the caller.
     */
    override suspend fun getRegisteredWatchItemsWithCount(): List<WatchItemWithCount> {
        // One WatchItemWithCount is produced per returned entity, so each registered item carries
        // its own count.
        return watchItemApiDataSource.fetchWatchItemsWithCount().map {
            it.toWatchItemWithCount()
        }
    }
}
