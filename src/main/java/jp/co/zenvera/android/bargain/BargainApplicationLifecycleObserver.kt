/*
 * Responds to app lifecycle changes. On every stop it logs the move to background and sets the
 * shop-front dismissed flag to false. On every start it first runs the foreground-time/session use
 * case to completion. It then uses the `started` field to log a launch the first time and a return
 * to foreground after that.
 */
package jp.co.zenvera.android.bargain

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.log.log.UserActionLog
import jp.co.zenvera.android.bargain.preferences.ReviewInductionState
import jp.co.zenvera.android.bargain.usecase.sessionid.UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase
import jp.co.zenvera.android.bargain.usecase.shopfront.UpdateShopFrontDismissedFlagUseCase
import kotlinx.coroutines.runBlocking

@Singleton
class BargainApplicationLifecycleObserver @Inject constructor(
    private val updateShopFrontDismissedFlagUseCase: UpdateShopFrontDismissedFlagUseCase,
    private val updateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase: UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase,
) : DefaultLifecycleObserver {
    /**
     * Stays false until the first onStart of this instance, so only that call takes the launch
     * branch and increments launchCount.
     */
    private var started: Boolean = false

    override fun onStop(owner: LifecycleOwner) {
        UserActionLog.logEnterBackground()
        super.onStop(owner)
        // Runs after every stop, so the flag is false whenever the app next starts.
        updateShopFrontDismissedFlagUseCase.updateDismissed(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // runBlocking holds the calling thread until the suspend use case returns, so the launch
        // or foreground log below is only written after it finishes.
        runBlocking {
            updateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase()
        }
        if (!started) {
            started = true
            UserActionLog.logLaunch()
            // Counted for the review induction, which is offered from the third launch on.
            ReviewInductionState.launchCount++
        } else {
            UserActionLog.logEnterForeground()
        }
    }
}
