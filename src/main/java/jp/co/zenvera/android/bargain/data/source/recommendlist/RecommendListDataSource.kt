/*
 * Contract for loading recommendation lists with image request configs, optionally near a
 * location. Through @Throws it declares the device guest token, user id and unexpected response
 * exceptions, so Java callers see them as checked.
 */
package jp.co.zenvera.android.bargain.data.source.recommendlist

import android.location.Location
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.RecommendListEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

interface RecommendListDataSource {

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun fetchRecommendLists(imageRequestConfigs: List<ImageRequestConfig>, location: Location?): List<RecommendListEntity>
}
