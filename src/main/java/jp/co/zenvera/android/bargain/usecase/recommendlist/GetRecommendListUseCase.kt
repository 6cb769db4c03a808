package jp.co.zenvera.android.bargain.usecase.recommendlist

import android.location.Location

interface GetRecommendListUseCase {

    /**
     * userLocation may be null. The list is returned directly, not wrapped in a result.
     */
    suspend fun getRecommendList(
        imageRequestConfigs: List<ImageRequestConfig>,
        userLocation: Location?
    ): List<ShopRecommend>
}
