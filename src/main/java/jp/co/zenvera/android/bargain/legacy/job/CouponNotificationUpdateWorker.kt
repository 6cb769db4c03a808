/*
 * Background job that asks CouponNotificationUseCase to refresh coupon notifications; WorkManager
 * builds it through the nested Factory, which is registered under this class in the worker factory
 * map.
 */
package jp.co.zenvera.android.bargain.legacy.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import jp.co.zenvera.android.bargain.worker.ZenveraWorkerFactory

class CouponNotificationUpdateWorker @Inject constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val couponNotificationUseCase: CouponNotificationUseCase
) : CoroutineWorker(context, workerParams) {

    companion object

    /**
     * Resolves the Provider on each call, so every worker run gets its use case at creation time,
     * not one captured when the Factory was made.
     */
    class Factory @Inject constructor(
        private val couponNotificationUseCaseProvider: Provider<CouponNotificationUseCase>
    ) : ZenveraWorkerFactory.ChildWorkerFactory {
        override fun createChildWorker(
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker {
            return CouponNotificationUpdateWorker(
                appContext,
                workerParameters,
                couponNotificationUseCaseProvider.get()
            )
        }
    }

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * Any exception from the refresh, declared or not, escapes doWork, and CoroutineWorker then
     * reports the run as failed; success is returned only after the refresh completes.
     */
    override suspend fun doWork(): Result {
        couponNotificationUseCase.refreshCouponNotification()
        return Result.success()
    }
}
