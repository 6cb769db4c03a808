/*
 * Keeps near-shop lists in memory in a single injected instance, so that a list stored by
 * saveNearShops can be served again by getNearShops.
 */
package jp.co.zenvera.android.bargain.data.source.nearshop

import androidx.collection.LruCache

import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.NearShop
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NearShopLocalDataSource @Inject constructor() : NearShopDataSource {

    // Near shops cached per shop id, holding at most 25 entries.
    private val cache: LruCache<Long, List<NearShop>> = LruCache(25)

    /**
     * Saving again for the same shop id replaces the list; when a 26th id arrives, the least
     * recently used entry is dropped.
     */
    override suspend fun saveNearShops(shopId: Long, nearShops: List<NearShop>) {
        cache.put(shopId, nearShops)
    }

    override suspend fun removeNearShops(shopId: Long) {
        cache.remove(shopId)
    }

    /**
     * A miss throws CacheNotFoundException instead of returning an empty list, whether the id was
     * never saved, was removed or was evicted.
     */
    override suspend fun getNearShops(
        shopId: Long,
        fields: String,
        imageRequestConfigList: List<ImageRequestConfig>
    ): List<NearShop> {
        // getNearShops() is not using fields nor imageRequestConfigList.
        return cache.get(shopId)
            ?: throw CacheNotFoundException(shopId)
    }
}
