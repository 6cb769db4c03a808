/*
 * Runs as a WorkManager job that hands the infrequent task to BbManager, and turns any thrown
 * exception into a failed Result carrying an unknown-error reason.
 */
package jp.valnerio.worker.api.periodic

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import jp.valnerio.Define
import jp.valnerio.manager.BbManager
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.LogUtil
import jp.valnerio.worker.api.log.SendLogOutputKeys

internal class PeriodicWorker(
    private val context: Context,
    workerParameters: WorkerParameters
): Worker(context, workerParameters) {

    companion object {
        private const val TAG = "PeriodicWorker"

        internal const val NAME = "jp.valnerio.lib.PeriodicWorker"
    }

    /**
     * Runs at construction, so the database is initialised before doWork starts the task.
     */
    init {
        SQLiteManager.init(context)
    }

    override fun doWork(): Result {
        LogUtil.d(TAG, "定期処理実行")

        try {
            // If getInstance returns null, no task runs and the worker still reports success.
            BbManager.getInstance(context)?.infrequentlyExecutedTask()

        } catch (error: Exception) {
            error.printStackTrace()
            return Result.failure(workDataOf(
                SendLogOutputKeys.FAILURE_REASON.key to Define.MSG_UNKNOWN_ERROR
            ))
        }

        return Result.success()
    }
}
