/*
 * Uploads stored contents, beacon and location logs to the server as one JSON request when
 * WorkManager runs it. A status string and a start time kept in default shared preferences act as
 * a lock between runs. A run that finds the lock RUNNING returns at once, and clears the lock only
 * if it is older than three minutes. Otherwise the run checks the API key, authorization and user
 * id, then reads logs up to the configured cap and either skips sending or posts them. An OK reply
 * deletes the sent logs and resets the error count; any other outcome raises the error count.
 */
package jp.valnerio.worker.api.log

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.preference.PreferenceManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.LogDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.enumurate.WorkManagerStatus
import jp.valnerio.logic.preference.LongPreference
import jp.valnerio.logic.preference.StringPreference
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.manager.notification.BbNotificationManager
import jp.valnerio.utils.HttpUtil
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil
import jp.valnerio.utils.PermissionUtil
import org.json.JSONObject

class SendLogWorker (private val context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    companion object {
        val NAME = SendLogWorker::class.java.name

        private const val TAG = "SendLogWorker"

        private const val KEY_SEND_LOG_STATUS = "key.bb.workmanager.sendlog.status"
        private const val KEY_SEND_LOG_LOCK_START_TIME_IN_MILLIS = "key.bb.workmanager.sendlog.lockStartTimeInMillis"

        // 3分
        private const val MAX_LOCK_TIME_IN_MILLIS = 3 * 60 * 1000
    }

    init {
        // Runs at construction, so the database manager is initialised before doWork reaches any
        // DAO.
        SQLiteManager.init(context)
    }

    /**
     * Seconds since the epoch, fixed once per worker instance; the same value is passed to the log
     * reads and to the deletes in runSuccessTask, so both use one cutoff.
     */
    val mLogSendTime = System.currentTimeMillis() / 1000

    private val pref = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Delegated to shared preferences, so the lock state outlives this worker instance and is seen
     * by the next run; the empty default never equals RUNNING, so a first run proceeds.
     */
    private var runningSendLogWorker by StringPreference(pref, KEY_SEND_LOG_STATUS, "")
    private var lockStartTimeInMillis by LongPreference(pref, KEY_SEND_LOG_LOCK_START_TIME_IN_MILLIS, 0)

    /**
     * errorCount is the value read when doWork started, so the stored count becomes that plus one
     * (2 becomes 3); the lock is then released.
     */
    private fun runFailureTask(errorCount: Int) {

        LogUtil.d(TAG, "ログ送信エラー回数: ${errorCount + 1}")
        val dao = UserStatusDao.getInstance()
        dao.setUserStatus(sendlogErrorCount = errorCount + 1)
        runningSendLogWorker = WorkManagerStatus.STOP.status
    }

    /**
     * Deletes all three log kinds up to the same cutoff used to read them, clears the error count
     * and the changed-extra flag, then releases the lock.
     */
    private fun runSuccessTask() {
        val dao = LogDao.getInstance()
        dao.deleteBeaconLog(mLogSendTime)
        dao.deleteContentsLog(mLogSendTime)
        dao.deleteLocationLog(mLogSendTime)

        val userStatusDao = UserStatusDao.getInstance()
        userStatusDao.setUserStatus(sendlogErrorCount = 0, changedExtra = false)

        runningSendLogWorker = WorkManagerStatus.STOP.status
    }

    override fun doWork(): Result {
        LogUtil.d(TAG, "ログ送信開始")

        // Another run holds the lock. This run returns success without sending, so it is not
        // reported as failed.
        if (runningSendLogWorker == WorkManagerStatus.RUNNING.status) {
            Log.i(TAG, "既に起動中のため中断")
            // Example: a lock taken 200000 ms ago exceeds 180000 ms and is cleared, but only the
            // next run will send.
            if (System.currentTimeMillis() - lockStartTimeInMillis > MAX_LOCK_TIME_IN_MILLIS) {
                Log.i(TAG, "長時間ロックされているため解除")
                runningSendLogWorker = WorkManagerStatus.STOP.status
            }
            return Result.success()
        }

        // ロック開始
        runningSendLogWorker = WorkManagerStatus.RUNNING.status
        // The stale-lock check above compares against this time. A RUNNING flag left behind by a
        // run that never reached a STOP assignment is released only by that timeout.
        lockStartTimeInMillis = System.currentTimeMillis()

        val user_dao = UserStatusDao.getInstance()
        val user_status = user_dao.userStatus
        val setting_dao = BbSettingsDao.getInstance()
        val bb_settings = setting_dao.bbSettings
        val config_dao = SdkConfigDao.getInstance()
        val sdk_config = config_dao.sdkConfig

        // Each prerequisite check releases the lock before it returns failure with a reason in the
        // output data.
        if (bb_settings.apiKey.isEmpty()) {
            runningSendLogWorker = WorkManagerStatus.STOP.status
            return Result.failure(
                workDataOf(SendLogOutputKeys.FAILURE_REASON.key to "Not found API Key.")
            )
        }

        if (user_status.apikey_authorized != 1) {
            LogUtil.d(TAG, "Not authrised")
            runningSendLogWorker = WorkManagerStatus.STOP.status
            return Result.Failure(
                workDataOf(SendLogOutputKeys.FAILURE_REASON.key to "Not authrised.")
            )
        }
        if (bb_settings.userId == 0L) {
            runningSendLogWorker = WorkManagerStatus.STOP.status
            return Result.failure(
                workDataOf(SendLogOutputKeys.FAILURE_REASON.key to "Not found userId.")
            )
        }

        //取得数は前提条件を取得件数に含めて減算する
        val limit = sdk_config.maxNumberOfLogs.toLong()
        val contentsLogs = LogDao.getInstance().getContentsLogsDescendingAndDeleteRest(mLogSendTime, limit)
        // Each later table gets only what the earlier ones left of the cap. With a cap of 100, 30
        // contents logs and 50 beacon logs leave 20 for location logs.
        val beaconLogs = LogDao.getInstance().getBeaconLogsDescendingAndDeleteRest(mLogSendTime, limit - contentsLogs.size)
        val locationLogs = LogDao.getInstance().getLocationLogsDescendingAndDeleteRest(mLogSendTime, limit - contentsLogs.size - beaconLogs.size)

        val contentsLogArray = LibraryUtil.createContentsLogJsonArray(contentsLogs)
        val beaconLogArray = LibraryUtil.createBeaconLogJsonArray(beaconLogs)
        val locationLogArray = LibraryUtil.createLocationLogJsonArray(locationLogs)

        // Sending is skipped only when all three hold: no logs were read, the interval since the
        // last send has not passed, and the extras have not changed. With no logs but the interval
        // passed, a request with empty arrays is still sent.
        if (contentsLogs.size + beaconLogs.size + locationLogs.size <= 0 && System.currentTimeMillis() - user_status.last_send_logs_time <= Define.BB_SENDLOGS_INTERVAL && !user_status.changed_extra) {
            LogUtil.d(TAG, "ログ送信しない")
            runningSendLogWorker = WorkManagerStatus.STOP.status
        } else {
            LogUtil.d(TAG, "ログ送信実行")
            val userStatusDao = UserStatusDao.getInstance()
            // Stored before the request, so a failed upload also restarts the interval the skip
            // check measures.
            userStatusDao.setUserStatus(lastSendLogTime = System.currentTimeMillis())

            var json = JSONObject()
            json.apply {
                put("key", bb_settings.apiKey)
                put("device_time", System.currentTimeMillis())
                put("userdevice_id", bb_settings.userId)
                put("adid", LibraryUtil.getAdId(context))
                put("manufacturer", Build.MANUFACTURER)
                put("model", LibraryUtil.modelName)
                put("os", "Android" + Build.VERSION.RELEASE)
                put("language", LibraryUtil.getLanguage(context))
                put("country", LibraryUtil.getCountry(context))
                put("sdk", Define.ATBMS_VERSION)
                // Any positive agreement timestamp counts as agreed.
                put("terms_agreed", if (bb_settings.agreementTimeStamp > 0) 1 else 0)
                put("location_enabled", PermissionUtil.getLocationPermission(applicationContext).permission)
                put("bluetooth_enabled", if (LibraryUtil.isBluetoothEnabled) 1 else 0)
                put("notification_enabled", LibraryUtil.getNotificationAuthorizationStatus(context, BbNotificationManager.getInstance(context).channelId))
                put("beacons", beaconLogArray)
                put("contents", contentsLogArray)
                put("locations", locationLogArray)
                put("extra1", bb_settings.extra1)
                put("extra2", bb_settings.extra2)
            }
            // APIキーはログに出さない
            LogUtil.d(TAG, "sendJson: ${JSONObject(json.toString()).apply { remove("key") }}")

            val httpResponse = HttpUtil.postParameter(
                Define.ATBMS_SERVER_REQUEST_SEND_BEACONLOG,
                json.toString()
            )

            // Null here covers both a null response and a response that fails to parse.
            val body = ResponseBody.fromJson(httpResponse)

            if (body == null) {
                runFailureTask(user_status.sendlog_error_count)
                return Result.failure(
                    workDataOf(SendLogOutputKeys.FAILURE_REASON.key to "response.body is null.")
                )
            } else if (body.status != "OK") {
                // A non-OK status passes the server's message on as the failure reason.
                runFailureTask(user_status.sendlog_error_count)
                return Result.failure(
                    workDataOf(SendLogOutputKeys.FAILURE_REASON.key to body.message)
                )
            }

            // Reached only on an OK status; the logs are deleted only after the server accepted
            // them.
            runSuccessTask()
        }
        LogUtil.d(TAG, "ログ送信完了")
        return Result.success()
    }
}
