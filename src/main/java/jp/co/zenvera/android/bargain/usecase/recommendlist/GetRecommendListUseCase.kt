package jp.co.zenvera.android.bargain.usecase.recommendlist

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import android.location.Location
import jp.co.zenvera.android.bargain.data.model.RecommendList

interface GetRecommendListUseCase {

    /**
     * userLocation may be null. The list is returned directly, not wrapped in a result; null means
     * none is shown this time.
     */
    suspend fun getRecommendList(
        imageRequestConfigs: List<ImageRequestConfig>,
        userLocation: Location?
    ): RecommendList?
}
