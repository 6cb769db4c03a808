/*
 * Background job that initializes ValneRio with the app's small notification icon and beacon
 * notification channel; WorkManager builds it through the nested Factory registered in the worker
 * factory map. Each run calls initialize once and reports success once it returns.
 */
package jp.co.zenvera.android.bargain.legacy.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.model.push.ZenveraNotificationChannel
import jp.co.zenvera.android.bargain.worker.ZenveraWorkerFactory

/**
 * valneRioConfigure is the instance the Factory fetched for this run, used once by doWork.
 */
class ValneRioInitializeWorker @Inject constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val valneRioConfigure: ValneRioConfigure
) :
    CoroutineWorker(context, workerParams) {

    companion object

    /**
     * Gets a fresh ValneRioConfigure from the Provider each time WorkManager creates this
     * worker.
     */
    class Factory @Inject constructor(private val valneRioConfigureProvider: Provider<ValneRioConfigure>) :
        ZenveraWorkerFactory.ChildWorkerFactory {
        override fun createChildWorker(
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker {
            return ValneRioInitializeWorker(
                appContext,
                workerParameters,
                valneRioConfigureProvider.get()
            )
        }
    }

    /**
     * An exception from initialize escapes doWork, so WorkManager marks the run failed instead of
     * successful; nothing here retries it.
     */
    override suspend fun doWork(): Result {
        val smallImageId = jp.co.zenvera.android.bargain.ui.R.drawable.ic_notification_small
        val channelId =
            ZenveraNotificationChannel.BEACON_NOTIFICATION.channelId // Local push通知の通知チャンネルIDを設定
        // The small icon and channel id tell ValneRio how to show its local push notifications.
        valneRioConfigure.initialize(smallImageId, channelId)
        return Result.success()
    }
}
