/*
 * Finishes the walkthrough by running two steps concurrently on the IO dispatcher: enabling all
 * notification settings and registering regular watch items. Once both complete, it marks the
 * walkthrough as already shown and logs completion.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough.process

import javax.inject.Inject
import jp.co.zenvera.android.bargain.log.log.walkthrough.WalkthroughLog
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.RegisterRegularWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.notificationsettings.EnableAllNotificationSettingsUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import timber.log.Timber

class FinishWalkthroughUseCase @Inject constructor(
    private val enableAllNotificationSettingsUseCase: EnableAllNotificationSettingsUseCase,
    private val registerRegularWatchItemsUseCase: RegisterRegularWatchItemsUseCase
) {

    private val logger = Timber.tag("FinishWalkthroughUseCase")

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val tasks = listOf<Deferred<Unit>>(
            async { enableAllNotificationSettingsUseCase() },
            async {
                try {
                    // A failure here is logged and swallowed, so it never stops the walkthrough
                    // from being marked finished. A failure in the notification task is not
                    // caught; it escapes from invoke and skips the flag and the log below.
                    registerRegularWatchItemsUseCase.register(true)
                } catch (e: Exception) {
                    // エラーが発生してもログに残して処理を続ける
                    logger.d(e)
                }
            }
        )

        // Waits for both tasks, so the flag below is set only after both have returned.
        tasks.awaitAll()

        WalkThroughInitialData.isAlreadyShowWalkThrough = true
        WalkthroughLog.logCompleted()
    }
}
