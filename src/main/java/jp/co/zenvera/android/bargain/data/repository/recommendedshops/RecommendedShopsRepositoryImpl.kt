package jp.co.zenvera.android.bargain.data.repository.recommendedshops

import jp.co.zenvera.android.bargain.data.source.recommendedshops.RecommendedShopsDataSource
import jp.co.zenvera.android.bargain.model.Shop

/**
 * remote and local share one data-source type; local serves as a cache keyed by latitude and
 * longitude.
 */
class RecommendedShopsRepositoryImpl(
    private val remote: RecommendedShopsDataSource,
    private val local: RecommendedShopsDataSource
) : RecommendedShopsRepository {

    suspend fun getGeoBasedRecommendedShops(
        latitude: Double,
        longitude: Double
    ): List<Shop> {
        val localShops = local.getGeoBasedRecommendedShops(latitude, longitude)
        if (localShops.isNotEmpty()) {
            return localShops
        }

        // Nothing cached for this position: fetch from the server and cache the result
        val remoteShops = remote.getGeoBasedRecommendedShops(latitude, longitude)
        // An empty server result is saved as well, yet the next call finds nothing locally and
        // asks the server again.
        local.saveRecommendedShops(latitude, longitude, remoteShops)
        return remoteShops
    }
}
