/*
 * Keeps in memory the last shop list saved for one exact coordinate pair.
 */
package jp.co.zenvera.android.bargain.data.source.recommendedshops

import android.util.LruCache
import jp.co.zenvera.android.bargain.data.model.RecommendedShop
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecommendedShopsLocalDataSource @Inject constructor() : RecommendedShopsDataSource {

    /**
     * With capacity 1, saving for a new pair evicts the previous entry. Keys compare Doubles
     * exactly, so 35.0 and 35.0001 are different keys.
     */
    private val cache = LruCache<Pair<Double, Double>, List<RecommendedShop>>(1)

    /**
     * A miss returns an empty list, which looks the same as a saved empty list.
     */
    override suspend fun getGeoBasedRecommendedShops(latitude: Double, longitude: Double): List<RecommendedShop> = synchronized(cache) {
        cache[Pair(latitude, longitude)]
    } ?: emptyList()

    override suspend fun saveRecommendedShops(latitude: Double, longitude: Double, recommendedShops: List<RecommendedShop>) {
        synchronized(cache) {
            cache.put(Pair(latitude, longitude), recommendedShops)
        }
    }
}
