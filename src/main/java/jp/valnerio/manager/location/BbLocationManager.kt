/*
 * Runs fused location updates for the SDK and reacts to each new fix. startRequestLocation checks
 * permission, builds a request from the current SDK config and registers a broadcast PendingIntent
 * aimed at LocationUpdatesBroadcastReceiver. stopRequestLocation removes that same PendingIntent.
 * restartRequestLocationIfNeeds combines the two when the config has changed. onUpdateLocation
 * takes a new fix: it stores it in user status, triggers beacon-list refreshes or geofence checks,
 * calls the app delegate, and writes location logs at a limited rate. Start, stop and restart
 * share the isRunning flag and the stored locationRequest, and the instance is a single
 * process-wide object.
 */
package jp.valnerio.manager.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.preference.PreferenceManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.LogDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.enumurate.LocationPermission
import jp.valnerio.enumurate.ResultStatusCode
import jp.valnerio.logic.preference.LongPreference
import jp.valnerio.manager.BbManager
import jp.valnerio.manager.geofence.BbGeofenceManager
import jp.valnerio.receiver.LocationUpdatesBroadcastReceiver
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil
import jp.valnerio.utils.PermissionUtil

class BbLocationManager private constructor(private val context: Context) {

    /**
     * The client is created once, at construction, and every start and stop call goes through it.
     */
    private var fusedLocationClient: FusedLocationProviderClient = initializeFusedLocationClient()
    private var locationRequest: LocationRequest? = null

    private val pref = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * The value is kept in the default SharedPreferences, so it survives process restarts. Its
     * default of 0 makes the first elapsed-time check compare against the full epoch time, which
     * lets the first log through.
     */
    private var lastLogRegisterTimeMillis: Long by LongPreference(pref, PREF_KEY_LOCATION_LAST_LOG_REGISTER_TIME_MILLS, 0)

    private val bbManager = BbManager.getInstance(context)

    /**
     * 更新位置情報のブロードキャスト用PendingIntentを取得
     */
    private fun getLocationUpdatesPendingIntent(): PendingIntent {
        val intent = Intent(context, LocationUpdatesBroadcastReceiver::class.java)
        intent.action = "jp.valnerio.receiver.LocationUpdatesBroadcastReceiver.action.PROCESS_UPDATES"
        // Every call builds an equal intent (same component, same action, request code 0). Because
        // of that, the PendingIntent passed to removeLocationUpdates matches the one registered in
        // startRequestLocation. FLAG_MUTABLE lets location services attach the results to the
        // intent when it fires.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    /**
     * FusedLocationProviderClientを取得
     */
    private fun initializeFusedLocationClient(): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * 位置情報リクエスト用データを取得
     */
    private fun initializeLocationRequest(): LocationRequest {
        // The config is read each time a request is built, so a new start picks up any changed
        // interval or priority.
        val sdkConfigData = SdkConfigDao.getInstance().sdkConfig

        return LocationRequest.Builder(sdkConfigData.locationIntervalMillis).apply {
            setPriority(sdkConfigData.locationPriority)
            setMinUpdateIntervalMillis(sdkConfigData.locationFastestIntervalMillis)
        }.build()
    }

    /**
     * 位置情報ログ登録条件を満たす場合にログを登録
     */
    private fun registerLocationLogsIfNeeds() {
        LogUtil.d(TAG, "registerLocationLogsIfNeeds() start")

        val userStatusData = UserStatusDao.getInstance().userStatus
        val localSdkConfigData = SdkConfigDao.getInstance().sdkConfig

        // 同意チェック
        val bbSettingsData = BbSettingsDao.getInstance().bbSettings
        // Logging needs either a recorded agreement time or a config that waives agreement. The
        // delegate call in onUpdateLocation uses the same gate.
        if (bbSettingsData.agreementTimeStamp <= 0L && !localSdkConfigData.isAgreementNotRequired) {
            LogUtil.d(TAG, "registerLocationLogsIfNeeds() end")
            return
        }

        // ログ利用停止チェック
        if (localSdkConfigData.disableBehaviorLog) {
            LogUtil.d(TAG, "registerLocationLogsIfNeeds() end")
            return
        }

        // ログの記録間隔チェック
        val diff = System.currentTimeMillis() - lastLogRegisterTimeMillis
        // The elapsed time is cut down to whole seconds before it is compared with
        // locationLogInterval. For example, with an interval of 300 and a last log 299,500 ms ago,
        // 299 < 300, so nothing is logged.
        if (diff / 1000 >= localSdkConfigData.locationLogInterval) {

            // 位置情報がすでに存在しているか
            if (userStatusData.last_lat == -1.0 && userStatusData.last_lon == -1.0) {
                LogUtil.d(TAG, "registerLocationLogsIfNeeds() end")
                return
            }

            val edHiddenID = ""
            LogDao.getInstance().registerLocationLogs(
                userStatusData.last_lat,
                userStatusData.last_lon,
                userStatusData.last_alt,
                userStatusData.last_accuracy,
                userStatusData.last_verticalAccuracy,
                userStatusData.location_time / 1000,
                System.currentTimeMillis() / 1000,
                edHiddenID)

            // The timestamp only moves forward when a log has actually been registered, so skipped
            // calls do not push the next log back.
            lastLogRegisterTimeMillis = System.currentTimeMillis()
        }

        LogUtil.d(TAG, "registerLocationLogsIfNeeds() end")
    }

    /**
     * 位置情報を更新したときに実行する処理
     */
    internal fun onUpdateLocation(location: Location) {
        LogUtil.d(TAG, "onUpdateLocation() start")

        val userStatusData = UserStatusDao.getInstance().userStatus
        val localSdkConfigData = SdkConfigDao.getInstance().sdkConfig
        val bbSettingsData = BbSettingsDao.getInstance().bbSettings

        // ユーザステータス情報の位置情報を更新
        UserStatusDao.getInstance().setUserStatus(
            location = location,
        )

        // ビーコンリスト取得位置が未設定の場合
        if (userStatusData.beacon_update_lat == -1.0 && userStatusData.beacon_update_lon == -1.0) {
            // There is no beacon-list position yet. A refresh is only queued when the config's
            // updateBeaconsInterval is 0.
            if (localSdkConfigData.updateBeaconsInterval == 0L) {
                LogUtil.d("LUBroadcastReceiver", "正しい位置情報をキーにしたターゲットビーコンリスト取得がまだなのでbbManager.enqueueMonitoringBeacon実行")
                bbManager.enqueueMonitoringBeacon(0,1)
            }
        } else {
            // ジオフェンスチェック実行
            BbGeofenceManager.getInstance(context).updateGeofenceStatusIfNeed(
                lat = location.latitude,
                lng = location.longitude,
                acc = location.accuracy
            )

            // ユーザー位置移動による強制ビーコンリスト更新処理
            if (localSdkConfigData.updateBeaconsInterval == 0L && System.currentTimeMillis() - userStatusData.last_beacon_list_update_time > localSdkConfigData.scan_by_distance_interval) {
                val distance = LibraryUtil.getDistance(userStatusData.beacon_update_lat, userStatusData.beacon_update_lon, location.latitude, location.longitude)
                LogUtil.d(TAG, "distance:" + distance.toString() + " threshold:" + userStatusData.location_distance_threshold.toString())
                // The refresh is skipped while a beacon-list update is already in progress, so the
                // same refresh is not queued twice.
                if (distance > userStatusData.location_distance_threshold && !userStatusData.updating_beaconlist) {
                    LogUtil.d(TAG,"移動したのでビーコンリスト更新")
                    bbManager.enqueueMonitoringBeacon(0,1)
                }
            }
        }

        // ユーザーコールバック呼び出し
        if (bbSettingsData.agreementTimeStamp > 0 || localSdkConfigData.isAgreementNotRequired) {
            // The delegate is optional. Nothing happens if the app has not set one.
            bbManager.delegate?.didUpdateLocations(location)
        }

        // 位置情報ログを登録 (同意していない場合は内部で同意チェックするので問題なし)
        registerLocationLogsIfNeeds()

        LogUtil.d(TAG, "onUpdateLocation() end")
    }

    /**
     * A new request is only built when priority or either interval differs from the current
     * config. When no request is running, nothing happens.
     */
    internal fun restartRequestLocationIfNeeds() {
        LogUtil.d(TAG, "restartRequestLocation() start")

        // リクエストが実行されていない場合は何もしない
        if (locationRequest == null || !isRunning) {
            LogUtil.d(TAG, "restartRequestLocation() end")
            return
        }

        val localSdkConfigData = SdkConfigDao.getInstance().sdkConfig

        // 既存の設定と新規設定を比較
        if (locationRequest!!.priority != localSdkConfigData.locationPriority
            || locationRequest!!.intervalMillis != localSdkConfigData.locationIntervalMillis
            || locationRequest!!.minUpdateIntervalMillis != localSdkConfigData.locationFastestIntervalMillis) {
            // The stop has to come first. startRequestLocation returns at once while isRunning is
            // true, and only stopRequestLocation clears that flag.
            stopRequestLocation()
            startRequestLocation()
        }

        LogUtil.d(TAG, "restartRequestLocation() end")
    }

    /**
     * 位置情報の取得を開始
     */
    internal fun startRequestLocation() {
        LogUtil.d(TAG, "startRequestLocation() start")

        // Calling start twice does not register a second request. Once the first call succeeds,
        // later calls just log and return.
        if (isRunning) {
            LogUtil.d(TAG, "startRequestLocation() already requested.")
            LogUtil.d(TAG, "startRequestLocation() end")
            return
        }

        // 位置情報取得のパーミッションチェック
        if (PermissionUtil.getLocationPermission(context) == LocationPermission.NOT) {
            LogUtil.d(TAG, "パーミッションエラー (ACCESS_FINE_LOCATION)")
            bbManager.sendNotificationToApp(ResultStatusCode.BB_ERROR_PERMISSION_DENIED, "Permission denied (ACCESS_FINE_LOCATION)")
            return
        }

        // The flag is set before the request is sent. The request itself is kept so that
        // restartRequestLocationIfNeeds can compare it with the config.
        isRunning = true

        // インスタンス生成
        locationRequest = initializeLocationRequest()

        fusedLocationClient.requestLocationUpdates(
            locationRequest!!,
            getLocationUpdatesPendingIntent()
        )

        // locationRequest開始日時を保存
        UserStatusDao.getInstance().setUserStatus(
            lastLocationRequestTime = System.currentTimeMillis()
        )

        LogUtil.d(TAG, "startRequestLocation() end")
    }

    /**
     * 位置情報の取得を停止
     */
    internal fun stopRequestLocation() {
        LogUtil.d(TAG, "stopRequestLocation() start")

        // Stopping does not check isRunning. It always removes updates, clears the flag and
        // records a time.
        fusedLocationClient.removeLocationUpdates(getLocationUpdatesPendingIntent())
        isRunning = false

        // locationRequest終了日時を保存
        UserStatusDao.getInstance().setUserStatus(
            lastLocationRequestTime = System.currentTimeMillis()
        )

        LogUtil.d(TAG, "stopRequestLocation() end")
    }

    /**
     * The flag lives only in memory. It is set by a start that passes the permission check and
     * cleared by stop.
     */
    internal var isRunning: Boolean = false

    companion object {
        private const val TAG = "BbLocationManager"

        private const val PREF_KEY_LOCATION_LAST_LOG_REGISTER_TIME_MILLS = "key.bb.manager.location.lastLogRegisterTimeMillis"

        private var instance: BbLocationManager? = null

        // 外部からのインスタンス取得
        fun getInstance(context: Context): BbLocationManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = BbLocationManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}
