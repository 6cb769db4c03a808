/*
 * Runs a background job that asks CouponNotificationUseCase to re-register its notifications,
 * logging before and after the call. The nested Factory is what the app's ZenveraWorkerFactory
 * child mechanism uses to build this worker: it takes the use case from an injected Provider and
 * passes it in with the context and parameters WorkManager supplies.
 */
package jp.co.zenvera.android.bargain.legacy.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import jp.co.zenvera.android.bargain.worker.ZenveraWorkerFactory
import timber.log.Timber

class ReRegisterLocalPushWorker @Inject constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val couponNotificationUseCase: CouponNotificationUseCase
) : CoroutineWorker(context, workerParams) {

    companion object

    /**
     * As a getter, it re-applies the class's simple name as the Timber tag on every access, so
     * each log call is tagged.
     */
    private val logger
        get() = Timber.tag(ReRegisterLocalPushWorker::class.java.simpleName)

    override suspend fun doWork(): Result {
        logger.d("Start ReRegisterLocalPushWorker")

        // プッシュ通知を再登録
        couponNotificationUseCase.reRegisterNotifications()

        logger.d("Finish ReRegisterLocalPushWorker")

        // Reports success whenever reRegisterNotifications returns; an exception from it leaves
        // doWork without a retry being requested.
        return Result.success()
    }

    class Factory @Inject constructor(
        private val couponNotificationUseCase: Provider<CouponNotificationUseCase>
    ) : ZenveraWorkerFactory.ChildWorkerFactory {
        override fun createChildWorker(
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker {
            // The Provider is resolved each time a worker is built, not when the factory itself is
            // created.
            val useCase = couponNotificationUseCase.get()
            return ReRegisterLocalPushWorker(appContext, workerParameters, useCase)
        }
    }
}
