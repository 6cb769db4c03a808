/*
 * Runs one-time migration steps after an app upgrade as a WorkManager job. enqueue stores the
 * previous version code in the input data and schedules a unique request that waits for a network
 * connection. doWork reads that code back and passes it to runProcedures. For upgrades from below
 * 606001, runProcedures turns the information flag on in the notification settings. Failures are
 * retried up to a cap, and Factory builds the worker with a repository taken from an injected
 * Provider.
 */
package jp.co.zenvera.android.bargain.legacy.job

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.di.DefaultDispatcher
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import jp.co.zenvera.android.bargain.worker.ZenveraWorkerFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class VersionUpdateProceduresWorker @Inject constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val notificationSettingsRepository: NotificationSettingsRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CoroutineWorker(context, workerParams) {
    companion object {
        /*
        * 当Workerのエントリポイント
        * */
        fun enqueue(context: Context, previousVersion: ZenveraVersionCode) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workData = Data.Builder()
                .putInt("previous_version", previousVersion.versionCode)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "version_update_procedures",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(VersionUpdateProceduresWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(workData)
                        .build()
                )
        }
    }

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so attempts 0 to 4 run the procedures; when the count
        // reaches 5, the job fails without running them.
        if (runAttemptCount >= 5)
            return Result.failure()

        // A missing key yields -1, which is below 606001, so the procedures still run.
        val previousVersionCode = inputData.getInt(
            "previous_version",
            -1
        )

        return try {
            runProcedures(previousVersionCode)
            Result.success()
        } catch (th: Throwable) {
            // Any Throwable from reading or writing settings becomes a retry request, and the
            // attempt cap above eventually stops the retries.
            Result.retry()
        }
    }

    suspend fun runProcedures(previousVersionCode: Int) {
        /*
        * 実行条件
        * */

        // MEMO:6.6.1未満のバージョンからアップグレードしてきたとき
        if (previousVersionCode >= 606001) return

        /*
        * 実行内容
        * */

        // MEMO:お知らせ情報を受け取るようにデフォルトを変更(すでにオンだった場合も)
        val default = notificationSettingsRepository.getSetting()
        // copy changes only information and keeps every other setting exactly as read.
        val newSetting = default.copy(information = true)
        notificationSettingsRepository.updateInformation(newSetting)
    }

    class Factory @Inject constructor(
        private val notificationSettingsRepository: Provider<NotificationSettingsRepository>
    ) : ZenveraWorkerFactory.ChildWorkerFactory {
        override fun createChildWorker(
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker {
            val repository = notificationSettingsRepository.get()
            return VersionUpdateProceduresWorker(appContext, workerParameters, repository)
        }
    }
}
