/*
 * Records each return to foreground and renews the session id once at least fifteen minutes have
 * passed since the previous one.
 */
package jp.co.zenvera.android.bargain.usecase.sessionid

import javax.inject.Inject
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.minutes

class UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase @Inject constructor(
    private val sessionIdDataStore: SessionIdDataStore,
) {

    suspend operator fun invoke(currentTimeMills: Long = System.currentTimeMillis()) {
        // Must be read before the update below, or the gap would always be zero.
        val previousForegroundTimeMillis = sessionIdDataStore.lastForegroundTimeFlow.first()

        // セッションIDを更新するか否かの判断前に、現在時刻を保存
        sessionIdDataStore.updateLastForegroundTimeMillis(currentTimeMills)

        // At 14 minutes the gap is under 900000 ms and the id is kept; at exactly 15 it is
        // renewed.
        if (currentTimeMills - previousForegroundTimeMillis < SessionExpiredTimeMillis) {
            return
        }

        sessionIdDataStore.updateSessionId()
    }

    companion object {
        private val SessionExpiredTimeMillis = 15.minutes.inWholeMilliseconds
    }
}
