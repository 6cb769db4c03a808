/*
 * Wraps the repository call that registers a user-chosen my area for a coordinate pair.
 */
package jp.co.zenvera.android.bargain.usecase.myarea

import javax.inject.Inject
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepository

/**
 * マイエリア登録ユースケース（ユーザ指定マイエリア）
 */
class RegisterUserMyAreaUseCase @Inject constructor(
    private val myAreaRepository: MyAreaRepository
) {

    /**
     * Passes latitude and longitude straight to the repository and returns its result as is; the
     * declared exceptions propagate to the caller.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun registerUserMyArea(latitude: Double, longitude: Double) =
        myAreaRepository.registerUserMyArea(latitude, longitude)
}
