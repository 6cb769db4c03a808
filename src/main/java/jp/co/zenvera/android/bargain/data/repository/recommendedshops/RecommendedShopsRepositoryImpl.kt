/*
 * Returns recommended shops near a position, reading a local source first and falling back to a
 * remote one. On a miss, the remote result is saved locally under the same coordinates. The lookup
 * function is not part of the interface, so callers need this concrete type to reach it.
 */
package jp.co.zenvera.android.bargain.data.repository.recommendedshops

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.source.recommendedshops.RecommendedShopsDataSource
import jp.co.zenvera.android.bargain.data.model.RecommendedShop
import javax.inject.Inject

class RecommendedShopsRepositoryImpl @Inject constructor(
    @Remote private val remote: RecommendedShopsDataSource,
    @Local private val local: RecommendedShopsDataSource
) : RecommendedShopsRepository {

    suspend fun getGeoBasedRecommendedShops(
        latitude: Double,
        longitude: Double
    ): List<RecommendedShop> {
        val localShops = local.getGeoBasedRecommendedShops(latitude, longitude)
        // An empty local list counts as a miss, so if the remote source returns an empty list, the
        // next call for that position queries the remote source again.
        if (localShops.isNotEmpty()) {
            return localShops
        }

        // Nothing cached for this position: fetch from the server and cache the result
        val remoteShops = remote.getGeoBasedRecommendedShops(latitude, longitude)
        // The save runs before the return, so if saving throws, the freshly fetched remote shops
        // are not returned to the caller.
        local.saveRecommendedShops(latitude, longitude, remoteShops)
        return remoteShops
    }
}
