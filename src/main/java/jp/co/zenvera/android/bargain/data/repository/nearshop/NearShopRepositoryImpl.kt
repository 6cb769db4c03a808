/*
 * Serves nearby shops from a local cache with a remote fallback. It may clear the cache first,
 * then reads locally, and on a cache miss fetches remotely and saves that result locally.
 */
package jp.co.zenvera.android.bargain.data.repository.nearshop

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.NearShop
import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.data.source.nearshop.NearShopDataSource
import javax.inject.Inject

internal class NearShopRepositoryImpl @Inject constructor(
    @Local private val local: NearShopDataSource,
    @Remote private val remote: NearShopDataSource
) : NearShopRepository {

    override suspend fun getNearShops(
        shopId: Long,
        fields: String,
        imageRequestConfigList: List<ImageRequestConfig>,
        invalidateCache: Boolean
    ): List<NearShop> {
        // Removal comes before the local read, so stale entries for this shopId are not returned.
        if (invalidateCache) {
            local.removeNearShops(shopId)
        }
        try {
            return local.getNearShops(shopId, fields, imageRequestConfigList)
        } catch (ignore: CacheNotFoundException) {
            // Never mind
        }

        // Only a CacheNotFoundException reaches this point, and other local errors propagate. The
        // remote result is saved under shopId before it is returned.
        return remote.getNearShops(shopId, fields, imageRequestConfigList).also {
            local.saveNearShops(shopId, it)
        }
    }
}
