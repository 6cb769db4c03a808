/*
 * Contract for my-area data access, implemented over HTTP by MyAreaApiDataSource; both
 * registration calls take a coordinate pair and declare the same three exceptions.
 */
package jp.co.zenvera.android.bargain.data.source.myarea

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.myarea.EstimatedMyAreaRegistrationResponseEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.myarea.FetchMyAreasResponseEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.myarea.UserMyAreaEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException

interface MyAreaDataSource {
    suspend fun fetchMyAreas(): FetchMyAreasResponseEntity
    /**
     * The Int in the returned pair is the HTTP status code of the registration response.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun registerEstimatedMyArea(
        latitude: Double,
        longitude: Double
    ): Pair<EstimatedMyAreaRegistrationResponseEntity, Int>
    /**
     * Returns only the decoded user my-area entity, without the status code.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun registerUserMyArea(
        latitude: Double,
        longitude: Double
    ): UserMyAreaEntity
}
