/*
 * Registers an estimated my area from a latitude and longitude for users who are not logged in,
 * then sends a log entry chosen by the Type value. Registration runs through
 * RegisterEstimatedMyAreaUseCase, and every Exception is caught here, so callers never see a
 * failure.
 */
package jp.co.zenvera.android.bargain.usecase.myarea

import javax.inject.Inject
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.data.exeption.MyAreaRegistrationException
import jp.co.zenvera.android.bargain.log.log.walkthrough.WalkthroughLog
import timber.log.Timber

class RegisterEstimatedMyAreaAndSendLogUseCase @Inject constructor(
    private val registerMyAreaUseCase: RegisterEstimatedMyAreaUseCase,
    private val zenveraUserContainer: ZenveraUserContainer
) {

    enum class Type {
        Walkthrough,
    }

    private val logger = Timber.tag("RegisterEstimatedMyAreaAndLogUseCase")

    suspend fun registerEstimatedMyAreaAndSendLog(latitude: Double, longitude: Double, type: Type) {
        // Logged-in users get no registration and no log.
        if (zenveraUserContainer.isLoggedIn()) return

        try {
            // 推定マイエリアの登録が成功/失敗のいずれの場合においてもユーザに特にフィードバックしません。
            val (smallAreaPolygonId, code) = registerMyAreaUseCase.registerEstimatedMyArea(latitude, longitude)
            logResult(type, smallAreaPolygonId, code)
        } catch (e: Exception) {
            // 例外はスルーし、ロギングだけ行う
            logger.d(e)
            // Only MyAreaRegistrationException carries a status code, so only it is logged, with a
            // null polygon id; other exceptions reach just the debug log.
            if (e is MyAreaRegistrationException) {
                logError(type, e.code)
            }
        }
    }

    private fun logResult(type: Type, smallAreaPolygonId: String, statusCode: Int) {
        when (type) {
            Type.Walkthrough -> WalkthroughLog.logMyArea(smallAreaPolygonId, statusCode)
        }
    }

    private fun logError(type: Type, statusCode: Int) {
        when (type) {
            Type.Walkthrough -> WalkthroughLog.logMyArea(null, statusCode)
        }
    }
}
