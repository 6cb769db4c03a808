/*
 * Declares the repository contract for watch categories and registered watch items. It covers
 * reading category masters and registered items, and reading registered items with product counts,
 * either per item or as one combined ordered result. It also covers replacing the registered set.
 * Despite its name, addWatchItems is documented to replace: it removes all existing registrations
 * and then registers exactly the given list.
 */
package jp.co.zenvera.android.bargain.data.repository.leafletcompare

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchCategory
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCountWithOrder

/**
 * チラシ監視品目に関するリポジトリ。
 */
interface LeafletCompareWatchItemRepository {

    /**
     * チラシ監視品マスタ情報リストを取得する。
     * @return チラシ監視品目情報リスト
     */
    suspend fun getWatchCategories(): List<WatchCategory>

    /**
     * チラシ登録済み品目リストを取得する。
     */
    suspend fun getRegisteredWatchItems(): List<WatchItem>

    /**
     * チラシ登録済み品目マスタと該当品マスタ数のリストを取得する。
     * @return チラシ登録済み品マスタと該当品マスタ数のリスト
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    suspend fun getRegisteredWatchItemsWithCount(): List<WatchItemWithCount>

    /**
     * 全ての登録済み品マスタに紐づく商品数を取得する。
     * @return 全ての登録済み品マスタに紐づく商品数
     */
    suspend fun getAllWatchItemsWithCountWithOrder(): WatchItemWithCountWithOrder

    /**
     * 登録済み品目マスタを置き換える。
     * 既存の登録済みデータは一旦全て削除し、本関数で与えられたリストをそのまま登録する。
     * @param watchItemIds 置き換える監視品マスタ番号リスト
     */
    suspend fun addWatchItems(watchItemIds: List<Int>)
}
