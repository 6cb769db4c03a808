/*
 * Contract shared by the recommended shop sources. Saving throws NotImplementedError by default,
 * so only sources that override it can store shops.
 */
package jp.co.zenvera.android.bargain.data.source.recommendedshops

import jp.co.zenvera.android.bargain.data.model.RecommendedShop

interface RecommendedShopsDataSource {

    suspend fun getGeoBasedRecommendedShops(latitude: Double, longitude: Double): List<RecommendedShop>

    suspend fun saveRecommendedShops(latitude: Double, longitude: Double, recommendedShops: List<RecommendedShop>): Unit = throw NotImplementedError()
}
