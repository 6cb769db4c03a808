/*
 * Declares fetching at most one recommend list for the given image configs, an optional user
 * location and the display control ids already shown.
 */
package jp.co.zenvera.android.bargain.data.repository.recommendlist

import android.location.Location
import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

interface RecommendListRepository {
    suspend fun fetchRecommendList(
        imageRequestConfigs: List<ImageRequestConfig>,
        userLocation: Location?,
        shownDisplayControlIds: List<Long>
    ): RecommendList?
}
