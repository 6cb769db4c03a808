/*
 * Acts as the single entry point of the SDK. It stores the API key, tracks authorization, terms
 * agreement and monitoring state, and drives location, geofence and beacon scanning through their
 * managers. Server work runs as WorkManager requests; each request is observed on the main thread
 * through observeUntilFinished, and its result can trigger follow-up work such as rescheduling,
 * restarting scans or notifying the app delegate. initialize must run before startMonitoring,
 * because the scanning managers are only created there. Process start and stop events reach the
 * shared instance through ProcessLifecycleObserver.
 */
package jp.valnerio.manager

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.android.gms.appset.AppSet

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import jp.valnerio.Define
import jp.valnerio.activity.BbTermsActivity
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.GeoDao
import jp.valnerio.dao.LogDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.enumurate.Authorized
import jp.valnerio.enumurate.ContentLogCategory
import jp.valnerio.enumurate.LocationPermission
import jp.valnerio.enumurate.NotificationIntentKey
import jp.valnerio.enumurate.ResultStatusCode
import jp.valnerio.enumurate.SendCategory
import jp.valnerio.logic.preference.StringPreference
import jp.valnerio.manager.beacon.BbBeaconManager
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.manager.geofence.BbGeofenceManager
import jp.valnerio.manager.location.BbLocationManager
import jp.valnerio.manager.notification.BbNotificationManager
import jp.valnerio.utils.LogUtil
import jp.valnerio.utils.PermissionUtil
import jp.valnerio.utils.PrefUtil
import jp.valnerio.utils.RealmUtil
import jp.valnerio.worker.api.apikey.ApiKeyOutputKeys
import jp.valnerio.worker.api.apikey.ApiKeyWorker
import jp.valnerio.worker.api.beacon.BeaconInputKeys
import jp.valnerio.worker.api.beacon.BeaconWorker
import jp.valnerio.worker.api.content.NotifiedContentInfo
import jp.valnerio.worker.api.content.NotifiedContentInputKeys
import jp.valnerio.worker.api.content.NotifiedContentWorker
import jp.valnerio.worker.api.content.ResponseBody
import jp.valnerio.worker.api.devicetoken.DeviceTokenInputKeys
import jp.valnerio.worker.api.devicetoken.DeviceTokenOutputKeys
import jp.valnerio.worker.api.devicetoken.DeviceTokenWorker
import jp.valnerio.worker.api.log.SendLogWorker
import jp.valnerio.worker.api.periodic.PeriodicWorker
import jp.valnerio.worker.api.userstatus.UserStatusOutputKeys
import jp.valnerio.worker.api.userstatus.UserStatusWorker

import org.json.JSONObject

/**
 * observeForever that removes the observer once the work has finished, so a finished request keeps
 * neither the observer nor what its callback references.
 */
internal fun <T : WorkInfo?> LiveData<T>.observeUntilFinished(observer: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            // The observer is removed before the callback runs, so the callback still receives the
            // terminal state (SUCCEEDED, FAILED or CANCELLED) exactly once and gets no later
            // emissions; a null value never counts as finished.
            if (value?.state?.isFinished == true) removeObserver(this)
            observer(value)
        }
    })
}

/**
 * The private constructor keeps getInstance as the only way to obtain one; the companion holds
 * that single instance for the life of the process, so every field below is shared by all callers.
 */
class BbManager private constructor(private val context: Context) {

    /**
     * Set only by initialize, and only when isSupportOs is true; startMonitoring refuses to start
     * while this or either other manager field is still null.
     */
    private var bbLocationManager: BbLocationManager? = null

    private var bbGeofenceManager: BbGeofenceManager? = null

    private var bbBeaconManager: BbBeaconManager? = null

    /**
     * Wall-clock millis of the last throttled run of infrequentlyExecutedTask; starting at 0 means
     * the first call is never throttled.
     */
    private var lastInfrequentlyExecutedTaskTime: Long = 0

    /**
     * Set true once startMonitoring passes every check and false by stopMonitoring; isMonitoring
     * returns this value.
     */
    internal var isEnableScan = false

    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Copied from the stored settings in initialize; getUserDeviceId reads the settings directly
     * instead of this field.
     */
    internal var userDeviceId: Long? = null

    /**
     * Holds the getStatusInterval value used for the current UserStatusWorker schedule, so the
     * success callback can tell whether the config has changed since scheduling.
     */
    private var getStatusIntervalSeconds = 0
    /**
     * Holds the raw sendLogsInterval from the config when the status schedule is built; it is
     * compared to detect a changed log interval and is never used as a duration itself.
     */
    private var sendLogIntervalSeconds: Long = 0


    /**
     * IDs of the current periodic requests, kept so each scheduler can cancel its previous request
     * before enqueueing a new one.
     */
    private var getStatusWorkUUID: UUID? = null
    private var monitoringBeaconsWorkUUID: UUID? = null
    private var sendLogWorkUUID: UUID? = null


    /**
     * Gates sendDebugNotification; with false here, BB_DEBUG messages never reach the delegate.
     */
    private val ENABLE_DEBUGNOTIFICATION = false


    /**
     * Delegated to SharedPreferences under KEY_NOTIFIED_RESPONSE_BODY, so reads always return the
     * persisted body; getNotifiedContents parses it after NotifiedContentWorker succeeds.
     */
    private var notifiedContentResponse: String by StringPreference(pref, Define.KEY_NOTIFIED_RESPONSE_BODY, "")

    /**
     * Keeps the key given to initialize, so confirmTermsOfUse can still pass a key when the stored
     * settings hold an empty one.
     */
    private var argApiKey = ""

    /**
     * Records that startMonitoring was requested but could not finish; sendNotificationToApp and
     * infrequentlyExecutedTask retry it while this stays true.
     */
    private var isPendingStartMonitoring = false

    /**
     * Enable auto notify assigned beacon content.<br>
     */
    @JvmField
    var isAutoNotifyBeaconContent = false

    /**
     * Passed to the beacon scanner as the foreground flag.<br>
     */
    @JvmField
    var isForeground = false

    /**
     * Notification icon resource id of ongoing notification.<br>
     */
    @JvmField
    var foregroundNotificationResId: Int? = null
    /**
     * Notification Title of ongoing notification.<br>
     */
    @JvmField
    var foregroundNotificationTitle: String? = null
    /**
     * Notification message of ongoing notification.<br>
     */
    @JvmField
    var foregroundNotificationMessage: String? = null
    /**
     * Notification channel group id of ongoing notification.<br>
     */
    @JvmField
    var foregroundNotificationGroupKey: String? = null

    /**
     * Interval in seconds of the current BeaconWorker schedule; compared with the newly computed
     * interval to skip rescheduling when nothing changed.
     */
    private var beaconListUpdateIntervalSeconds: Long = Define.ATBMS_UPDATE_INTERVAL_DEFAULT.toLong()

    /**
     * API Key authorized.<br>
     * Status.<br>
     */
    internal var isApiKeyAuthorized = false

    @JvmField
    var conditionalContentDelegate: IBbManagerConditionalContent? = null

    /**
     * SDKからの通知先interface.<br>
     */
    @JvmField
    var delegate: IBbManager? = null

    /**
     * Keeps the last token handed to enqueueDeviceToken until its worker reports a state other
     * than FAILED; while the SDK is monitoring, infrequentlyExecutedTask re-enqueues a non-empty
     * value.
     */
    private var unsentDeviceToken = ""

    /**
     * Obtains the device ID (userDeviceId) being used by the user in this SDK.<br>
     *
     * @return Device ID (userDeviceId) currently used by user.<br>
     */
    fun getUserDeviceId(): Long {
        // Reads userId from the stored settings on every call rather than returning the cached
        // userDeviceId field.
        return BbSettingsDao.getInstance().bbSettings.userId
    }

    internal fun sendNotificationToApp(resultStatusCode: ResultStatusCode, message: String) {
        LogUtil.d(TAG, "sendNotificationToApp() start")
        delegate?.notification(resultStatusCode, message)

        // The delegate is told first, then a pending startMonitoring is retried, because terms
        // agreement or API key authorization can clear the check that held it back; any other
        // status code leaves the pending request untouched.
        if (isPendingStartMonitoring && (ResultStatusCode.BB_TERMS_AGREED == resultStatusCode ||
                    ResultStatusCode.BB_APIKEY_AUTHORIZED == resultStatusCode)) {
            startMonitoring()
        }
        LogUtil.d(TAG, "sendNotificationToApp() end")
    }

    internal fun sendDebugNotification(message: String) {
        // Forwarding happens only while the debug flag is on; otherwise the message is dropped.
        if (ENABLE_DEBUGNOTIFICATION) {
            delegate?.notification(ResultStatusCode.BB_DEBUG, message)
        }
    }

    /**
     * Maps process-wide start and stop events onto the singleton; it resolves the instance through
     * getInstance on each event instead of holding a BbManager reference.
     */
    private class ProcessLifecycleObserver(private val context: Context) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onApplicationCreate() {
            LogUtil.d(TAG, "_onCreate")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onApplicationStart() {
            LogUtil.d(TAG, "_onStart")
            // ON_START leads to onAppBecomeActive, which forces infrequentlyExecutedTask past its
            // throttle every time the app comes to the foreground.
            getInstance(context).onAppBecomeActive()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onApplicationResume() {
            LogUtil.d(TAG, "_onResume")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onApplicationPause() {
            LogUtil.d(TAG, "_onPause")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onApplicationStop() {
            LogUtil.d(TAG, "_onStop")
            // ON_STOP only reaches onAppBecomeInactive, which just logs.
            getInstance(context).onAppBecomeInactive()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onApplicationDestroy() {
            LogUtil.d(TAG, "_onDestroy")
        }

        companion object {
            private const val TAG = "ProcessLifecycleObserver"
        }
    }

    fun getTermsOfUseUrl(): String {
        LogUtil.d(TAG, "getTermsOfUseURL() start")
        val settings = BbSettingsDao.getInstance().bbSettings
        LogUtil.d(TAG, "getTermsOfUseURL() end")
        // Appends the stored API key as the key query parameter; for example, a stored key abc
        // gives the terms base URL followed by ?key=abc.
        return Define.ATBMS_SERVER_REQUEST_TERMSOFUSE + "?key=" + settings.apiKey
    }




    /**
     * サーバーで処理を実行する必要があるか判定して、実行する
     *
     * BB_INFREQUENTLY_TASK_INTERVAL 以上経過している場合は処理を実行、経過していない場合は実行しない
     * (forceExec が true の場合は常に実行する)
     *
     * デフォルトの処理は以下
     *
     * 1. APIキーの認証
     * 2. センサの再起動
     * 3. アプリの状態をログとして送信する
     */
    internal fun infrequentlyExecutedTask(forceExec: Boolean = false) {
        LogUtil.d(TAG, "infrequentlyExecutedTask")
        // Throttle: unless forced, the task runs only when at least BB_INFREQUENTLY_TASK_INTERVAL
        // millis have passed since the last run.
        val now = System.currentTimeMillis()
        if (!forceExec && now - lastInfrequentlyExecutedTaskTime < Define.BB_INFREQUENTLY_TASK_INTERVAL) {
            LogUtil.d(TAG,"INTERVAL経過してないので処理しない")
            return
        }
        // The timestamp is updated before any work, so even a run that only retries authorization
        // counts toward the interval.
        lastInfrequentlyExecutedTaskTime = now;

        // Without authorization nothing else runs; the API key worker is retried, and on success
        // its callback resumes pending monitoring through sendNotificationToApp.
        if (!isApiKeyAuthorized) {
            LogUtil.d(TAG,"APIKey認証のリトライ")
            enqueueApiKeyWorker(isSupportOs)
            return
        }
        // A pending change to the extra info is uploaded by a one-off SendLogWorker.
        if (UserStatusDao.getInstance().userStatus.changed_extra) {
            enqueueSendLogs()
        }

        // While monitoring is active, each sensor is stopped and started again to refresh its
        // registration, and a location request is issued.
        if (isMonitoring()) {
            LogUtil.d(TAG,"BLEスキャンのリスタート")
            // The beacon manager is looked up through its own getInstance here rather than through
            // the bbBeaconManager field.
            BbBeaconManager.getInstance(context)?.stopScan()
            BbBeaconManager.getInstance(context)?.startScan()

            bbGeofenceManager?.stopScan()
            bbGeofenceManager?.startScan()

            bbLocationManager?.startRequestLocation()

            // request token
            if (unsentDeviceToken.isNotEmpty()) {
                // A token whose upload has not yet shown a non-FAILED state is sent again.
                enqueueDeviceToken(unsentDeviceToken)
            }
        } else if (isPendingStartMonitoring) {
            LogUtil.d(TAG,"startMonitoring()の再開")
            // Monitoring is not active but was requested, so startMonitoring is retried; it clears
            // the pending flag only if every check passes.
            startMonitoring()
        }
    }


    private fun enqueuePeriodicWorker() {
        LogUtil.d(TAG,"enqueuePeriodicWorker() start")

        val workManager = WorkManager.getInstance(context)

        // Period comes from BB_PERIODIC_WORKER_INTERVAL in milliseconds; WorkManager enforces its
        // own minimum period on periodic requests.
        val oneTimeRequest = PeriodicWorkRequest.Builder(PeriodicWorker::class.java, Define.BB_PERIODIC_WORKER_INTERVAL.toLong(), TimeUnit.MILLISECONDS)
                .addTag(Define.WORKER_TAG)
                .build()
        // The unique name with REPLACE cancels any earlier PeriodicWorker request under this name,
        // so repeated calls keep a single schedule.
        workManager.enqueueUniquePeriodicWork("jp.valnerio.lib.PeriodicWorker", ExistingPeriodicWorkPolicy.REPLACE, oneTimeRequest)
        // LiveData.observeForever must be called on the main thread, so observation is posted to
        // the main looper; the same pattern is used for every request below.
        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(oneTimeRequest.id)
                    .observeUntilFinished { workInfo ->
                        if (workInfo == null) return@observeUntilFinished
                        LogUtil.d(TAG,"enqueuePeriodicWorker() PeriodicWorker state -> ${workInfo.state}")
                        if (workInfo.state == WorkInfo.State.FAILED) {
                            LogUtil.d(TAG,"enqueuePeriodicWorker() Reason -> ${workInfo.outputData.getString(UserStatusOutputKeys.FAILURE_REASON.key)}")
                        }
                    }
        }
        LogUtil.d(TAG,"enqueuePeriodicWorker() end")
    }

    /**
     * MonitoringBeaconの定期実行をする
     * 実行間隔が変わらない場合は再設定しない。
     */
    private fun enqueueScheduledMonitoringBeaconsIfNeeds() {
        LogUtil.d(TAG, "enqueueScheduledMonitoringBeaconsIfNeeds() start")
        val workManager = WorkManager.getInstance(context)

        // The config interval is in minutes and converted to seconds; for example, an
        // updateBeaconsInterval of 30 gives 1800 seconds.
        var interval_seconds = (
                SdkConfigDao.getInstance().sdkConfig.updateBeaconsInterval
                    * 60).toLong()


        // A zero config value falls back to the interval saved in the location preferences file.
        if (interval_seconds == 0L) {
            interval_seconds = PrefUtil.getInt(context, Define.PREF_FILE_BB_LOCATION, Define.PREF_KEY_UPDATE_INTERVAL).toLong()
        }

        // If both sources give zero, the built-in default is used, so the schedule never gets a
        // zero period.
        if (interval_seconds == 0L) {
            interval_seconds = Define.ATBMS_UPDATE_INTERVAL_DEFAULT.toLong()
        }

        // Skips only when a schedule already exists and the interval is unchanged; initialize
        // clears monitoringBeaconsWorkUUID so its first call always enqueues.
        if (monitoringBeaconsWorkUUID != null && beaconListUpdateIntervalSeconds == interval_seconds) {
            LogUtil.d(TAG, "実行間隔が変わらないのでskip")
            return
        }
        beaconListUpdateIntervalSeconds = interval_seconds

        // The old request was enqueued without a unique name, so it must be cancelled by ID; its
        // observer then sees CANCELLED, a finished state, and is removed.
        if (monitoringBeaconsWorkUUID != null) {
            workManager.cancelWorkById(monitoringBeaconsWorkUUID!!)
        }

        // Input asks for a forced update with no detected beacon; network connectivity is required
        // before each run.
        val workRequest = PeriodicWorkRequest.Builder(BeaconWorker::class.java, beaconListUpdateIntervalSeconds, TimeUnit.SECONDS)
                .addTag(Define.WORKER_TAG)
                .setInputData(workDataOf(
                        BeaconInputKeys.DETECTED_BEACON_ID.key to 0,
                        BeaconInputKeys.FORCE_UPDATE.key to 1 ))
                .setConstraints(Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build()
        // Plain enqueue with no unique name, which is why the ID is stored below for later
        // cancellation.
        workManager.enqueue(workRequest)

        // If the observed state is SUCCEEDED, geofences are rebuilt and the method runs again,
        // where an unchanged interval makes it return early.
        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(workRequest.id)
                    .observeUntilFinished { workInfo ->
                        if (workInfo == null) return@observeUntilFinished
                        LogUtil.d(TAG, "enqueueScheduledMonitoringBeaconsIfNeeds() UserStatusWorker state -> ${workInfo.state}")
                        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                            bbGeofenceManager?.stopScan()
                            bbGeofenceManager?.startScan()

                            //next schedule
                            enqueueScheduledMonitoringBeaconsIfNeeds()

                        } else if (workInfo.state == WorkInfo.State.FAILED) {
                            LogUtil.d(TAG, "enqueueScheduledMonitoringBeaconsIfNeeds() Reason -> ${workInfo.outputData.getString(UserStatusOutputKeys.FAILURE_REASON.key)}")
                        }
                    }
        }

        // The new ID is stored after enqueueing; the next call compares against it.
        monitoringBeaconsWorkUUID = workRequest.id

        LogUtil.d(TAG, "enqueueScheduledMonitoringBeaconsIfNeeds() end")

    }

    /**
     * 未送信ログ送信の定期実行をする
     * 定期実行の間隔はSDK設定の sendLogsInterval（未設定時は ATBMS_BEACONLOG_SEND_INTERVAL）を使用する
     */
    private fun enqueueScheduledSendLogs() {
        LogUtil.d(TAG, "enqueueScheduledSendLogs() start")
        val workManager = WorkManager.getInstance(context)

        // Any previous log schedule is cancelled by ID before a new one is enqueued, because these
        // requests also use plain enqueue.
        if (sendLogWorkUUID !== null) {
            workManager.cancelWorkById(sendLogWorkUUID!!)
        }

        // The config value is in minutes and converted to milliseconds; for example, 5 gives
        // 300000 ms.
        var interval = (SdkConfigDao.getInstance().sdkConfig.sendLogsInterval
                * 60 * 1000).toLong()

        // Zero falls back to ATBMS_BEACONLOG_SEND_INTERVAL, read here as milliseconds.
        if (interval == 0L) {
            interval = Define.ATBMS_BEACONLOG_SEND_INTERVAL.toLong()
        }

        // No network constraint is set, so runs are not held back for connectivity.
        val workRequest = PeriodicWorkRequest.Builder(SendLogWorker::class.java, interval, TimeUnit.MILLISECONDS)
                .addTag(Define.WORKER_TAG)
                .build()
        workManager.enqueue(workRequest)

        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(workRequest.id)
                    .observeUntilFinished { workInfo ->
                        if (workInfo == null) return@observeUntilFinished
                        LogUtil.d(TAG, "enqueueScheduledSendLogs() UserStatusWorker state -> ${workInfo.state}")
                        if (workInfo.state == WorkInfo.State.FAILED) {
                            LogUtil.d(TAG, "enqueueScheduledSendLogs() Reason -> ${workInfo.outputData.getString(UserStatusOutputKeys.FAILURE_REASON.key)}")
                        }
                    }
        }

        sendLogWorkUUID = workRequest.id

        LogUtil.d(TAG, "enqueueScheduledSendLogs() end")
    }

    /**
     * UserStatusの定期実行をする
     * 定期実行の間隔は getStatusInterval を使用する
     */
    private fun enqueueScheduledUserStatus() {
        LogUtil.d(TAG, "enqueueScheduledUserStatus() start")
        val workManager = WorkManager.getInstance(context)

        // The previous request is cancelled by ID and also replaced by unique name below, so only
        // one status schedule remains.
        if (getStatusWorkUUID !== null) {
            workManager.cancelWorkById(getStatusWorkUUID!!)
        }

        val sdkConfig = SdkConfigDao.getInstance().sdkConfig
        // Both config values are recorded as they are at scheduling time; the success callback
        // compares them with the config as it is then.
        getStatusIntervalSeconds =  sdkConfig.getStatusInterval
        sendLogIntervalSeconds =  sdkConfig.sendLogsInterval


        // getStatusInterval is used directly as seconds here, unlike the minute-based intervals
        // above.
        val workRequest = PeriodicWorkRequest.Builder(UserStatusWorker::class.java, getStatusIntervalSeconds.toLong(), TimeUnit.SECONDS)
                .addTag(Define.WORKER_TAG)
                .setConstraints(Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build()
        // The unique name with REPLACE drops any earlier request under this name.
        workManager.enqueueUniquePeriodicWork("jp.valnerio.worker.api.apikey.UserStatusWorker", ExistingPeriodicWorkPolicy.REPLACE, workRequest)

        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(workRequest.id)
                    .observeUntilFinished { workInfo ->
                        if (workInfo == null) return@observeUntilFinished
                        LogUtil.d(TAG, "enqueueScheduledUserStatus() UserStatusWorker state -> ${workInfo.state}")
                        // If the observed state is SUCCEEDED, only the schedules whose config
                        // value differs from the recorded one are rebuilt; the beacon schedule
                        // method checks its own interval and skips when it is unchanged.
                        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                            // enqueue setting changed
                            val sdkConfig = SdkConfigDao.getInstance().sdkConfig

                            if (getStatusIntervalSeconds != sdkConfig.getStatusInterval) {
                                enqueueScheduledUserStatus()
                            }
                            if (sendLogIntervalSeconds != sdkConfig.sendLogsInterval) {
                                enqueueScheduledSendLogs()
                            }

                            //MonitoringBeaconを再検出する
                            enqueueScheduledMonitoringBeaconsIfNeeds()

                            // The current foreground flag and notification fields are passed so
                            // the beacon manager can restart with them if it decides a restart is
                            // needed.
                            bbBeaconManager?.restartScanIfNeeds(isForeground, foregroundNotificationResId, foregroundNotificationTitle, foregroundNotificationMessage, foregroundNotificationGroupKey )
                            bbLocationManager?.restartRequestLocationIfNeeds()


                        } else if (workInfo.state == WorkInfo.State.FAILED) {
                            LogUtil.d(TAG, "enqueueScheduledUserStatus() Reason -> ${workInfo.outputData.getString(UserStatusOutputKeys.FAILURE_REASON.key)}")
                        }
                    }
        }

        getStatusWorkUUID = workRequest.id


        LogUtil.d(TAG, "enqueueScheduledUserStatus() end")
    }


    /**
     * 未送信ログ(SendLog)をサーバーに送信する<br>
     */
    internal fun enqueueSendLogs() {
        LogUtil.d(TAG, "enqueueSendLogs() start")
        val workManager = WorkManager.getInstance(context)

        // A one-off upload under a unique name with KEEP: while one is already queued or running,
        // this new request is not added.
        val oneTimeRequest = OneTimeWorkRequest.Builder(SendLogWorker::class.java)
                .addTag(Define.WORKER_TAG)
                .build()
        workManager.enqueueUniqueWork("jp.valnerio.worker.api.log.SendLogWorker", ExistingWorkPolicy.KEEP, oneTimeRequest)
        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(oneTimeRequest.id)
                    .observeUntilFinished { workInfo ->
                        if (workInfo == null) return@observeUntilFinished
                        LogUtil.d(TAG, "enqueueSendLogs() SendLogWorker state -> ${workInfo.state}")
                        if (workInfo.state == WorkInfo.State.FAILED) {
                            LogUtil.d(TAG, "enqueueSendLogs() Reason -> ${workInfo.outputData.getString(UserStatusOutputKeys.FAILURE_REASON.key)}")
                        }
                    }
        }
        LogUtil.d(TAG, "enqueueSendLogs() end")
    }


    /**
     * Obtains the AppSetID and saves it in the internal DB.<br>
     */
    internal fun getAppSetID(){

        // Fetches the AppSet ID asynchronously; only success is handled, so a failure leaves the
        // user status unchanged.
        val appSetIdClient = AppSet.getClient(context)
        val appSetIdInfoTask = appSetIdClient.appSetIdInfo
        appSetIdInfoTask
            .addOnSuccessListener {
                val scope = it.scope
                val id = it.id

                LogUtil.d(TAG, "AppSetID: $id  scope:$scope")

                // Every slot is null except the last, which carries the ID, so only that field is
                // written.
                UserStatusDao.getInstance().setUserStatus(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,id);
            }
    }

    /**
     * APIキーを元に初期処理をする
     */
    fun initialize(apiKey: String) {
        LogUtil.d(TAG,"initialize() start")
        Log.i(TAG, "ValneRio SDK version " + Define.ATBMS_VERSION)
        Log.i(TAG,"isSupportOs: $isSupportOs")

        // The AppSet lookup finishes later on its own task. The lifecycle observer added next
        // receives the events up to the current process state at once, so if the app is already
        // started, onAppBecomeActive can run inside this call.
        getAppSetID()

        //Lifecycle管理クラスの生成
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver(context))

        // Every request in this class carries WORKER_TAG, so this cancels all earlier work
        // scheduled here.
        val workManager = WorkManager.getInstance(context)
        // The beacon schedule ID is cleared to match the cancellation; otherwise the
        // unchanged-interval check could skip the reschedule.
        workManager.cancelAllWorkByTag(Define.WORKER_TAG)
        monitoringBeaconsWorkUUID = null

        val bbSetting = BbSettingsDao.getInstance().bbSettings
        // Realm data is migrated before the key is stored, and the migration receives the new key
        // directly.
        if (bbSetting.realmDataMigrated == false) {
            //先にRealmのデータからSQLiteのデータに移行する
            RealmUtil.migrateRealmData(context, apiKey)
        }

        argApiKey = apiKey
        // Only the apiKey slot is non-null, so the other settings keep their stored values.
        BbSettingsDao.getInstance().setBbSettings(null,apiKey,null,null,null)

        UserStatusDao.getInstance().initializeUserStatus()

        // delete non-detected beacon list
        GeoDao.getInstance().deleteNonDetectedBeacon()


        // Authorization is reset on every initialize and must be confirmed again by ApiKeyWorker;
        // the user status records NOT_AUTHORIZED together with the SDK version.
        isApiKeyAuthorized = false
        UserStatusDao.getInstance().setUserStatus(null,null,null,null,
            null,null,null,null,null,null,
            Authorized.NOT_AUTHORIZED,Define.ATBMS_VERSION,
             null,null,null,null,null,null,null)

        LogUtil.d(TAG, "apikey_authorized:" + UserStatusDao.getInstance().userStatus.apikey_authorized + " isApiKeyAuthorized:" + isApiKeyAuthorized)
        userDeviceId = BbSettingsDao.getInstance().bbSettings.userId

        Log.d(TAG, "userdevice_id: $userDeviceId")
        // When location permission is NOT, the app is told with BB_ERROR_PERMISSION_DENIED;
        // initialization still continues.
        sendPermissionStatus()
        // isApiKeyAuthorized was just cleared, so initialize always queues the API key worker; the
        // isSupportOs argument decides whether the beacon list is fetched after success.
        if (!isApiKeyAuthorized) {
            enqueueApiKeyWorker(isSupportOs)
        }

        // On devices without BLE, no managers are created and no schedules are set up, so
        // startMonitoring stops at its support check.
        if (isSupportOs) {

            bbLocationManager = BbLocationManager.getInstance(context)

            bbGeofenceManager = BbGeofenceManager.getInstance(context)

            bbBeaconManager = BbBeaconManager.getInstance(context)

            enqueueScheduledUserStatus()
            enqueueScheduledSendLogs()
            enqueueScheduledMonitoringBeaconsIfNeeds()
            enqueuePeriodicWorker()
        }

        LogUtil.d(TAG,"initialize() end")
    }

    private fun enqueueApiKeyWorker(isUpdateBeaconList: Boolean) {
        LogUtil.d(TAG,"enqueueApiKeyWorker() start")
        val workManager = WorkManager.getInstance(context)

        // Needs network; unique name with KEEP, so repeated retries while one is pending do not
        // stack.
        val oneTimeRequest = OneTimeWorkRequest.Builder(ApiKeyWorker::class.java)
                .addTag(Define.WORKER_TAG)
                .setConstraints(Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build()
        workManager.enqueueUniqueWork("jp.valnerio.worker.api.apikey.ApiKeyWorker", ExistingWorkPolicy.KEEP, oneTimeRequest)
        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(oneTimeRequest.id)
                    .observeUntilFinished { workInfo ->
                        if (workInfo == null) return@observeUntilFinished
                        LogUtil.d(TAG,"enqueueApiKeyWorker() ApiKeyWorker state -> ${workInfo.state}")
                        // On SUCCEEDED, the flag is set before notifying, so a pending
                        // startMonitoring triggered by the notification passes its authorization
                        // check.
                        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                            isApiKeyAuthorized = true
                            sendNotificationToApp(ResultStatusCode.BB_APIKEY_AUTHORIZED, "")
                            // With isUpdateBeaconList true, a one-off BeaconWorker run with both
                            // inputs 0 refreshes the beacon list.
                            if (isUpdateBeaconList) {
                                enqueueMonitoringBeacon(0, 0)
                            }
                        // Extra info changed before authorization is uploaded now that the key is
                        // accepted.
                        if (UserStatusDao.getInstance().userStatus.changed_extra) {
                                enqueueSendLogs()
                            }
                        } else if (workInfo.state == WorkInfo.State.FAILED) {
                            LogUtil.d(TAG,"enqueueApiKeyWorker() Reason -> ${workInfo.outputData.getString(ApiKeyOutputKeys.FAILURE_REASON.key)}")
                            // A failure reason equal to MSG_NETWORK_ERROR maps to
                            // BB_ERROR_NETWORK; any other reason, including a missing one rendered
                            // as null, is passed as the message of BB_ERROR_WORKER.
                            if (workInfo.outputData.getString(ApiKeyOutputKeys.FAILURE_REASON.key) == Define.MSG_NETWORK_ERROR) {
                              sendNotificationToApp(ResultStatusCode.BB_ERROR_NETWORK, "")
                            } else {
                              sendNotificationToApp(ResultStatusCode.BB_ERROR_WORKER, workInfo.outputData.getString(ApiKeyOutputKeys.FAILURE_REASON.key).toString())
                            }
                        }
                    }
        }
        LogUtil.d(TAG,"enqueueApiKeyWorker() end")

    }

    internal fun enqueueMonitoringBeacon(detectedId: Int, forceUpdate: Int) {
        LogUtil.d(TAG,"enqueueMonitoringBeacon() start")
        val workManager = WorkManager.getInstance(context)

        // The detected ID and force flag are passed straight to BeaconWorker; the unique name with
        // KEEP means a call made while another run is pending adds nothing.
        val oneTimeRequest = OneTimeWorkRequest.Builder(BeaconWorker::class.java)
                .addTag(Define.WORKER_TAG)
                .setInputData(workDataOf(
                        BeaconInputKeys.DETECTED_BEACON_ID.key to detectedId,
                        BeaconInputKeys.FORCE_UPDATE.key to forceUpdate))
                .setConstraints(Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build()
        workManager.enqueueUniqueWork("jp.valnerio.worker.api.beacon.BeaconWorker", ExistingWorkPolicy.KEEP, oneTimeRequest)
        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(oneTimeRequest.id)
                    .observeUntilFinished { workInfo ->
                        if (workInfo == null) return@observeUntilFinished
                        LogUtil.d(TAG,"enqueueMonitoringBeacon() BeaconWorker state -> ${workInfo.state}")
                        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                            // On success the geofence manager is restarted so it picks up the
                            // updated beacon data.
                            bbGeofenceManager?.stopScan()
                            bbGeofenceManager?.startScan()
                        } else if (workInfo.state == WorkInfo.State.FAILED) {
                            LogUtil.d(TAG,"enqueueMonitoringBeacon() Reason -> ${workInfo.outputData.getString(UserStatusOutputKeys.FAILURE_REASON.key)}")
                        }
                    }
        }
        LogUtil.d(TAG,"enqueueMonitoringBeacon() end")
    }



    private fun enqueueDeviceToken(token: String) {
        LogUtil.d(TAG,"enqueueRegisterFcmToken() start")
        // The token is recorded before enqueueing, so it can be retried if its state is never
        // observed as non-FAILED.
        unsentDeviceToken = token
        val workManager = WorkManager.getInstance(context)
        // Delayed 5 seconds and gated on network; unique name with KEEP, so a second token sent
        // while one is pending is not queued, though unsentDeviceToken still changes to it.
        val oneTimeRequest = OneTimeWorkRequest.Builder(DeviceTokenWorker::class.java)
                .addTag(Define.WORKER_TAG)
                .setInitialDelay(5, TimeUnit.SECONDS)
                .setInputData(workDataOf(DeviceTokenInputKeys.TOKEN.key to token))
                .setConstraints(Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build()
        workManager.enqueueUniqueWork("jp.valnerio.worker.api.apikey.DeviceTokenWorker", ExistingWorkPolicy.KEEP, oneTimeRequest)


        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(oneTimeRequest.id)
                    .observeUntilFinished { workInfo ->
                        if (workInfo == null) return@observeUntilFinished
                        LogUtil.d(TAG,"enqueueDeviceToken() DeviceTokenWorker state -> ${workInfo.state}")
                        // Any emitted state other than FAILED, including ENQUEUED or CANCELLED,
                        // clears the stored token; FAILED keeps it for the next retry.
                        if (workInfo.state == WorkInfo.State.FAILED) {
                            LogUtil.d(TAG,"enqueueDeviceToken() Reason -> ${workInfo.outputData.getString(DeviceTokenOutputKeys.FAILURE_REASON.key)}")
                        } else {
                            unsentDeviceToken = ""
                        }
                    }
        }
        LogUtil.d(TAG,"enqueueRegisterFcmToken() end")
    }

    fun onReceiveNotificationIntentExtras(extras: Bundle?) {
        LogUtil.d(TAG,"onReceiveNotificationIntentExtras() start")
        // A null bundle is ignored.
        if (extras == null) {
            LogUtil.d(TAG,"onReceiveNotificationIntentExtras() end")
            return
        }
        // Both the beacon ID and content keys must be present; if either is missing, nothing is
        // shown.
        if (!extras.containsKey(NotificationIntentKey.BEACON_ID.key) || !extras.containsKey(NotificationIntentKey.CONTENT.key)) {
            LogUtil.d(TAG,"onReceiveNotificationIntentExtras(): Either key does not exist.")
            LogUtil.d(TAG,"onReceiveNotificationIntentExtras() end")
            return
        }

        // The whole bundle is handed on so the notification manager can read its content fields.
        BbNotificationManager.getInstance(context).showLocalContent(extras)


        LogUtil.d(TAG,"onReceiveNotificationIntentExtras() end")
    }

    fun isBBRemoteMessageData(data: Map<String, String>): Boolean {
        // Only checks that the valnerio key is present; its value is not inspected.
        return data.get("valnerio") != null
    }

    fun onReceiveRemoteMessageData(data: Map<String, String>?) {
        LogUtil.d(TAG,"onReceiveRemoteMessageData() start")
        // A null map and a map without the valnerio key are handled the same way.
        val json = data?.get("valnerio")

        if (json == null) {
            LogUtil.d(TAG,"onReceiveRemoteMessageData() json is empty.")

            LogUtil.d(TAG,"onReceiveRemoteMessageData() end")
            return
        }

        // notification_type decides the action; a missing field or a JSON parse error leaves type
        // empty, so neither branch runs.
        var type: String? = ""
        try {
            val jsonObject = JSONObject(json)
            type = if (jsonObject.has("notification_type"))
                jsonObject.getString("notification_type")
            else
                ""
        } catch (e: Exception) {
            LogUtil.d(TAG,"JSONパースエラー json:$json e:$e")
            type = ""
        }


        // content passes the raw JSON string on to build a push notification; wakeup asks the
        // beacon manager to check conditional content.
        if (type == "content") {
            BbNotificationManager.getInstance(context).registerRemotePushContentNotification(json)
        } else if (type == "wakeup") {
            BbBeaconManager.getInstance(context).checkConditionalContentIfNeeds()
            
        }

        LogUtil.d(TAG,"onReceiveRemoteMessageData() end")
    }

    fun onAppBecomeActive() {
        LogUtil.d(TAG,"onAppBecomeActive()")

        // Forced, so the throttle interval is ignored on every foreground start.
        infrequentlyExecutedTask(true)
    }

    fun onAppBecomeInactive() {
        LogUtil.d(TAG,"onAppBecomeInactive()")
    }

    fun getNotifiedContents(sendCategory: SendCategory, page: Int, pageSize: Int?, from: Date?, to: Date?, success: (List<jp.valnerio.entities.coordination.NotifiedContentInfo>, Boolean) -> Unit, failure: (String) -> Unit) {

        LogUtil.d(TAG,"getNotifiedContents() start")

        // An empty stored key fails at once without queueing work.
        if (BbSettingsDao.getInstance().bbSettings.apiKey.isEmpty() ) {
            failure("Api key is not authorized.")
            return
        }

        // Pages start at 1; for example, page 0 fails with the message below.
        if ( page < 1) {
            failure("Invaild page number. 'page' must be greater than or equal to 1.")
            return
        }
        // Null pageSize is allowed and becomes 25 in the worker input; a given value must be in
        // 1..100, so 0 and 101 are both rejected.
        if (pageSize != null) {
            if (pageSize < 1 || 100 < pageSize) {
                failure("Invaild pageSize. 'page_size' must be between 1 and 100.")
                return
            }
        }


        var from_str: String = ""
        var to_str: String = ""
        // Dates are formatted with a literal Z suffix, and a null bound is sent as an empty
        // string.
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.JAPANESE)

        if (from != null) {
           from_str = f.format(from)
        }
        if (to != null) {
            to_str = f.format(to)
        }

        val workManager = WorkManager.getInstance(context)

        // Unique name with REPLACE: a newer call cancels an in-flight one, whose observer then
        // sees CANCELLED, so neither of its callbacks is ever called.
        val oneTimeRequest = OneTimeWorkRequest.Builder(NotifiedContentWorker::class.java)
                .addTag(Define.WORKER_TAG)
                .setConstraints(Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .setInputData(workDataOf(
                    NotifiedContentInputKeys.SEND_CATEGORY.key to sendCategory.category,
                    NotifiedContentInputKeys.PAGE.key to page,
                    NotifiedContentInputKeys.PAGE_SIZE.key to (pageSize ?: 25),
                    NotifiedContentInputKeys.FROM.key to from_str,
                    NotifiedContentInputKeys.TO.key to to_str))

            .build()
        workManager.enqueueUniqueWork("jp.valnerio.worker.api.content.NotifiedContentWorker", ExistingWorkPolicy.REPLACE, oneTimeRequest)
        Handler(Looper.getMainLooper()).post { workManager.getWorkInfoByIdLiveData(oneTimeRequest.id)
                    .observeUntilFinished { workInfo ->
                        if (workInfo == null) return@observeUntilFinished
                        LogUtil.d(TAG,"getNotifiedContents() NotifiedContentWorker state -> ${workInfo.state}")
                        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                            // The body is read back from preferences rather than from worker
                            // output; a missing data section yields an empty list with hasNext
                            // false.
                            var response_body = ResponseBody.fromJson(JSONObject(notifiedContentResponse))
                            var notifiedContentInfo = convertNotifiedContentInfo(response_body?.data?.contents)
                            success(notifiedContentInfo, response_body?.data?.hasNext ?: false);
                        } else if (workInfo.state == WorkInfo.State.FAILED) {
                            LogUtil.d(TAG,"getNotifiedContents() Reason -> ${workInfo.outputData.getString(UserStatusOutputKeys.FAILURE_REASON.key)}")
                            failure(workInfo.outputData.getString(UserStatusOutputKeys.FAILURE_REASON.key) ?: "")
                        }
                    }
        }

        LogUtil.d(TAG,"getNotifiedContents() end")
    }

    /**
     * コンバートする
     */
    private fun convertNotifiedContentInfo(res: List<NotifiedContentInfo>?) : List<jp.valnerio.entities.coordination.NotifiedContentInfo> {
        // Copies each item field by field in order; a null list gives an empty result.
        var convertList = ArrayList<jp.valnerio.entities.coordination.NotifiedContentInfo>()
        if(res != null){
            for(i in 0 until res.size){
                val notifiedItem = res[i]
                convertList.add(
                    jp.valnerio.entities.coordination.NotifiedContentInfo(
                        notifiedItem.id,
                        notifiedItem.contentUrl,
                        notifiedItem.contentRichUrl,
                        notifiedItem.contentImageUrl,
                        notifiedItem.title,
                        notifiedItem.contentMsg,
                        notifiedItem.contentThumbnailRect,
                        notifiedItem.contentSendCategory,
                        notifiedItem.contentSendDatetime
                    ))
            }
        }
        return convertList;
    }


    /**
     * コンテンツのログを保存する
     */
    fun registerContentLog(contentId: Long, logCategory: ContentLogCategory, beaconId: Long, groupId: Long, userGroupId: Long) {
        LogUtil.d(TAG,"registerContentLog() start")

        var userStatus = UserStatusDao.getInstance().userStatus

        // Age of the last stored location in whole seconds; for example, a location_time 10500 ms
        // ago gives 10.
        val gps_age = (System.currentTimeMillis() - userStatus.location_time) / 1000

        // The log timestamp is in seconds, together with the last stored location fields.
        LogDao.getInstance().registerContentsLog(logCategory, contentId, beaconId, groupId, userGroupId,
            System.currentTimeMillis() / 1000, userStatus.last_lat, userStatus.last_lon, userStatus.last_alt, userStatus.last_accuracy,  userStatus.last_verticalAccuracy, gps_age)

        // Only PUSH logs also record a popup entry for the content.
        if (logCategory == ContentLogCategory.PUSH) {
            BbNotificationManager.getInstance(context).savePopupLog(contentId)
        }


        LogUtil.d(TAG,"registerContentLog() end")
    }


    fun startMonitoring() {
        LogUtil.d(TAG,"startMonitoring() start")

        // The request is marked pending first, so each early return leaves it to be retried later
        // by sendNotificationToApp or infrequentlyExecutedTask.
        isPendingStartMonitoring = true

        // Checks run in this order: authorization, BLE support, terms agreement, then initialized
        // managers; the first one that fails ends the call.
        if (!isApiKeyAuthorized) {

            LogUtil.d(TAG,"startMonitoring() Not Authrized.")

            LogUtil.d(TAG,"startMonitoring() end")
            return
        }

        // The pending flag stays set here, so later retries keep stopping at this check on devices
        // without BLE.
        if (!isSupportOs) {

            LogUtil.d(TAG,"startMonitoring() Not Support OS.")

            LogUtil.d(TAG,"startMonitoring() end")
            return
        }
        var sdkConfig = SdkConfigDao.getInstance().sdkConfig
        var bbSettings = BbSettingsDao.getInstance().bbSettings

        // A zero agreement timestamp blocks monitoring unless the SDK config says agreement is not
        // required.
        if (bbSettings.agreementTimeStamp == 0L && !sdkConfig.isAgreementNotRequired) {

            LogUtil.d(TAG,"startMonitoring() Not agree to the terms.")

            LogUtil.d(TAG,"startMonitoring() end")
            return
        }

        // Null managers mean initialize has not run, or ran on a device without BLE support.
        if (bbLocationManager == null || bbGeofenceManager == null || bbBeaconManager == null) {
            Log.w(TAG, "startMonitoring() Not Initialized BbManager. Please execute BbManager.initialize().")

            LogUtil.d(TAG,"startMonitoring() end")
            return
        }

        // Scan state is set before the sensors start, and the pending flag is cleared only after
        // all three have been started.
        isEnableScan = true
        bbLocationManager?.startRequestLocation()
        bbGeofenceManager?.startScan()
        bbBeaconManager?.startScan(isForeground, foregroundNotificationResId, foregroundNotificationTitle, foregroundNotificationMessage, foregroundNotificationGroupKey )

        isPendingStartMonitoring = false

        LogUtil.d(TAG,"startMonitoring() end")
    }

    /**
     * SDKのロケーション、ジオフェンス、ビーコン関連の関数の実行を停止する。
     * ただし、サーバーへのログ通信は停止しない。
     */
    fun stopMonitoring() {
        LogUtil.d(TAG,"stopMonitoring() start")

        // Clearing the pending flag stops later terms or authorization notifications from
        // restarting monitoring.
        isPendingStartMonitoring = false
        isEnableScan = false

        bbLocationManager?.stopRequestLocation()
        bbGeofenceManager?.stopScan()
        bbBeaconManager?.stopScan()

        LogUtil.d(TAG,"stopMonitoring() end")
    }

    /**
     * 利用規約（以降、「ToU」）への同意を取得する画面を起動する。<br>
     *
     *  @param isIgnoreIfAgreed ローカル保存したToUの同意状況を利用して、既にToUに同意がある場合は、ToU画面を表示しない。<br>
     *  @param isShowNotAgreeBtn ToU同意画面の不同意ボタンを表示する。<br>
     *  @param isNeedScrollToAgreeBtn ToU同意画面をスクロールしたら同意ボタンを表示する。<br>
     */
    fun confirmTermsOfUse(isIgnoreIfAgreed: Boolean, isShowNotAgreeBtn: Boolean, isNeedScrollToAgreeBtn: Boolean, scrollMessage: String? = null) {
        LogUtil.d(TAG,"confirmTermsOfUse() start")

        val bbSettings = BbSettingsDao.getInstance().bbSettings
        // With isIgnoreIfAgreed and a stored agreement, no screen is shown; the app still receives
        // BB_TERMS_AGREED, which also resumes a pending startMonitoring.
        if (isIgnoreIfAgreed && bbSettings.agreementTimeStamp > 0) {

            LogUtil.d(TAG,"confirmTermsOfUse() already agreed.")

            // Same notification the agreement screen flow relies on to let monitoring continue.
            sendNotificationToApp(ResultStatusCode.BB_TERMS_AGREED, "")

            LogUtil.d(TAG,"confirmTermsOfUse() end")
            return
        }

        val intent = Intent(context, BbTermsActivity::class.java)

        // use the key passed to initialize() if no key is saved
        if (bbSettings.apiKey.isEmpty()) {

            // An empty stored key means authorization has not saved one yet, so the key from
            // initialize is used.
            intent.putExtra("key.bb.apiKey", argApiKey)
        } else {
            intent.putExtra("key.bb.apiKey", bbSettings.apiKey)
        }

        // add extra info
        intent.putExtra("key.bb.ScrollMessage", scrollMessage)
        intent.putExtra("key.bb.NeedScrollToAgree", isNeedScrollToAgreeBtn)
        intent.putExtra("key.bb.AgreeBtnEnable", isShowNotAgreeBtn)
        // Required because the context may not be an Activity, and starting an activity from a
        // non-Activity context needs a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(intent)

        LogUtil.d(TAG,"confirmTermsOfUse() end")
    }

    /**
     * 利用規約の同意をしてるかチェックする
     *
     * @return true 利用規約同意済みー false 利用規約未承認
     */
    fun isTermsAgreed(): Boolean {
        LogUtil.d(TAG,"isTermsAgreed() start")
        val bbSettings = BbSettingsDao.getInstance().bbSettings
        LogUtil.d(TAG,"isTermsAgreed() end")
        // Any positive agreement timestamp counts as agreed; zero means not agreed.
        return bbSettings.agreementTimeStamp > 0
    }

    /**
     * SDKが監視状態かどうかを取得します
     *
     * @return true 監視をしているー false OFF
     */
    fun isMonitoring() : Boolean {
        return isEnableScan
    }

    fun registerFcmToken(token: String?) {
        LogUtil.d(TAG,"registerFcmToken() start")
        LogUtil.d(TAG,"registerFcmToken() new token -> $token")

        // A null token is ignored; a non-null one is queued even if it is empty.
        if (token != null) {
            enqueueDeviceToken(token)
        }

        LogUtil.d(TAG,"registerFcmToken() end")
    }

    fun setExtraInfo(extra1: String, extra2: String) {
        LogUtil.d(TAG,"setExtraInfo() start")
        val bbSettings = BbSettingsDao.getInstance().bbSettings

        // Nothing is written or sent when both values match the stored ones.
        if (bbSettings.extra1 != extra1 || bbSettings.extra2 != extra2) {
            BbSettingsDao.getInstance().setBbSettings(null,null,null,extra1,extra2)
            // Only the final slot is set, to true; infrequentlyExecutedTask and the API key
            // callback check changed_extra to decide on a log upload.
            UserStatusDao.getInstance().setUserStatus(null,null,null,null,
                null,null,null,null,null,null,null,null,
                null,null,null,null,null,null,
                null,true)


            // The change is uploaded at once through the one-off log worker.
            enqueueSendLogs()
        }

        LogUtil.d(TAG,"setExtraInfo() end")
    }

    /**
     * Setup the group key of the notification display.<br>
     */
    fun setNotificationGroupKey(groupKey: String) {
        LogUtil.d(TAG,"setNotificationGroupKey() start")

        BbNotificationManager.getInstance(context).notificationGroupKey = groupKey

        LogUtil.d(TAG,"setNotificationGroupKey() end")
    }

    /**
     * Sets the resource Id of the icon of the notification display.<br>
     */
    fun setNotificationSmallIconResId(smallIconResId: Int) {
        LogUtil.d(TAG,"setNotificationSmallIconResId() start")

        BbNotificationManager.getInstance(context).smallIconResId = smallIconResId
        LogUtil.d(TAG,"setNotificationSmallIconResId() end")
    }

    fun setNotificationChannel(channel: NotificationChannel) {
        LogUtil.d(TAG,"setNotificationChannel() start")
        BbNotificationManager.getInstance(context).setNotificationChannel(channel)
        LogUtil.d(TAG,"setNotificationChannel() end")
    }

    fun createNotificationChannel(channelName: String? = null) {
        LogUtil.d(TAG,"createNotificationChannel() start")
        BbNotificationManager.getInstance(context).createNotificationChannel(channelName)
        LogUtil.d(TAG,"createNotificationChannel() end")
    }

    /**
     * 位置情報の権限がない場合、アプリへ通知する
     */
    private fun sendPermissionStatus() {
        LogUtil.d(TAG, "sendPermissionStatus() start")
        // Only the NOT permission state is reported; any other state sends nothing.
        if (PermissionUtil.getLocationPermission(context) == LocationPermission.NOT) {
            sendNotificationToApp(ResultStatusCode.BB_ERROR_PERMISSION_DENIED, "Permission denied (ACCESS_FINE_LOCATION)")
        }
        LogUtil.d(TAG, "sendPermissionStatus() end")
    }

    /**
     * BLEに対応している端末かどうかを返す
     */
    val isSupportOs: Boolean
        get() {
            // Support is decided only by the BLE system feature; any device that reports it
            // returns true.
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                return false
            }

            val osVersion = Build.VERSION.RELEASE
            return true
        }

    companion object {
        private const val TAG = "BbManager"
        /**
         * Holds the single shared instance; the context from the first getInstance call is kept
         * for the life of the process, and later contexts are ignored.
         */
        private var instance: BbManager? = null
        @JvmStatic
        fun getInstance(context: Context): BbManager =
                instance ?: synchronized(this) {
                    // Checked again inside the lock, so two threads that both saw null still
                    // create only one instance.
                    instance ?: BbManager(context).also { instance = it }
                }

    }

    /**
     * Runs during construction after the preference property is set, so the SQLite layer is ready
     * before the DAO singletons are used.
     */
    init {
        // ensure initializing sql manager
        SQLiteManager.init(context)
    }
}
