/*
 * Wraps the repository call that registers an estimated my area for a coordinate pair.
 */
package jp.co.zenvera.android.bargain.usecase.myarea

import javax.inject.Inject
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepository

/**
 * マイエリア登録ユースケース（推定マイエリア）
 */
@Deprecated("推定マイエリアの登録は不要です。マイエリア詳細取得APIで、位置情報を送るだけで自動的にマイエリア設定ができます。")
class RegisterEstimatedMyAreaUseCase @Inject constructor(
    private val myAreaRepository: MyAreaRepository
) {

    /**
     * Returns the repository result unchanged; RegisterEstimatedMyAreaAndSendLogUseCase
     * destructures it into a polygon id string and an integer status code. The listed exceptions
     * are declared for Java callers.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun registerEstimatedMyArea(latitude: Double, longitude: Double) =
        myAreaRepository.registerEstimatedMyArea(latitude, longitude)
}
