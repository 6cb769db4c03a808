/*
 * Serves a shop's sale schedule through a read-through cache keyed by shop ID and optional date.
 * The local source is tried first, and only when it reports no cache is the remote source called
 * and its result saved locally.
 */
package jp.co.zenvera.android.bargain.data.repository.shopevent

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.data.source.shopevent.ShopEventDataSource
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import javax.inject.Inject

/**
 * セールスケジュール Repository impl
 */
class ShopEventRepositoryImpl @Inject constructor(

    @Local local: ShopEventDataSource,
    @Remote remote: ShopEventDataSource
) : ShopEventRepository {

    private val localSource = local
    private val remoteSource = remote

    override suspend fun getShopEvents(shopId: Long, date: BargainDate?, invalidateCache: Boolean): List<ShopEvent> {

        // キャッシュ無効化
        if(invalidateCache) {
            localSource.removeShopEvents(shopId, date)
        }

        // ローカルキャッシュ
        try {
            // Only CacheNotFoundException falls through to the API request; any other exception
            // from the local source propagates.
            return localSource.getShopEvents(shopId, date)
        } catch (ex: CacheNotFoundException) {
            // キャッシュが無い場合は API リクエストに進む
        }

        // API リクエスト
        val shopEvents = remoteSource.getShopEvents(shopId, date)

        // キャッシュに保存
        localSource.saveShopEvents(shopId, date, shopEvents)

        // If the remote call or the save throws, nothing is returned and the exception propagates
        // to the caller.
        return shopEvents
    }
}
