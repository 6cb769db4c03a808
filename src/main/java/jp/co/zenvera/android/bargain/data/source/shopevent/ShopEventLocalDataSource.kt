/*
 * Keeps shop events in memory per shop id and optional date, in a least-recently-used cache. A
 * missing entry throws CacheNotFoundException instead of returning an empty list.
 */
package jp.co.zenvera.android.bargain.data.source.shopevent

import androidx.collection.LruCache
import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShopEventLocalDataSource @Inject constructor() : ShopEventDataSource {

    /**
     * sizeOf is not overridden, so the limit counts entries: saving a 51st key evicts the least
     * recently used one. A null date is a key of its own.
     */
    private val cache = LruCache<Pair<Long, BargainDate?>, List<ShopEvent>>(50)

    /**
     * Pair compares by value, so keys built from equal ids and dates match.
     */
    private fun cacheKey(shopId: Long, date: BargainDate?): Pair<Long, BargainDate?> {
        return Pair(shopId, date)
    }

    override suspend fun saveShopEvents(shopId: Long, date: BargainDate?, shopEvents: List<ShopEvent>) {
        cache.put(cacheKey(shopId, date), shopEvents)
    }

    override suspend fun removeShopEvents(shopId: Long, date: BargainDate?) {
        cache.remove(cacheKey(shopId, date))
    }

    override suspend fun getShopEvents(shopId: Long, date: BargainDate?): List<ShopEvent> {
        // A key that was evicted or never saved throws, while a saved empty list is returned as
        // is.
        return cache.get(cacheKey(shopId, date)) ?: throw CacheNotFoundException(shopId)
    }
}
