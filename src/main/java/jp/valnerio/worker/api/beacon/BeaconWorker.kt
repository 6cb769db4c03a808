/*
 * Fetches the monitoring beacon list from the server in a WorkManager worker and stores the
 * returned settings, holidays, contents, groups, geofences and beacons through the DAOs. doWork
 * guards the run with a lock flag and a start time kept in shared preferences, checks the API key,
 * authorization and registration, posts the request and passes the JSON to onPostExecute, which
 * parses it and writes it out.
 */
package jp.valnerio.worker.api.beacon

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.text.SimpleDateFormat
import java.util.Date
import jp.valnerio.BuildConfig
import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.GeoDao
import jp.valnerio.dao.HolidayDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.enumurate.WorkManagerStatus
import jp.valnerio.logic.preference.LongPreference
import jp.valnerio.logic.preference.StringPreference
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.HttpUtil
import jp.valnerio.utils.LogUtil
import jp.valnerio.utils.PrefUtil
import org.json.JSONObject

class BeaconWorker(private val context: Context, params: WorkerParameters) : Worker(context, params) {

    private val mSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Lock flag kept in shared preferences, so every BeaconWorker instance sees it; the empty
     * default counts as not running.
     */
    private var runningMonitoringBeaconsWorker: String by StringPreference(mSharedPreferences, KEY_MONITORRING_BEACONS_STATUS, "")
    /**
     * Time the lock was taken; with the default 0, a RUNNING flag always looks older than the
     * limit.
     */
    private var lockStartTimeInMillis: Long by LongPreference(mSharedPreferences, KEY_MONITORRING_BEACONS_LOCK_START_TIME_IN_MILLIS, 0L)

    init {
        SQLiteManager.init(context)
    }

    override fun doWork(): Result {

        LogUtil.d(TAG, "ビーコンリスト取得開始")

        // An overlapping run returns success without fetching, and a stale lock is only cleared
        // for the next run: a lock taken 200000 ms ago exceeds 180000 and is reset to STOP, while
        // one taken 60000 ms ago is kept.
        if(WorkManagerStatus.RUNNING.status == runningMonitoringBeaconsWorker) {
            Log.i(TAG, "既に起動中のため中断")
            if (System.currentTimeMillis() - lockStartTimeInMillis > MAX_LOCK_TIME_IN_MILLIS) {
                Log.i(TAG, "長時間ロックされているため解除")
                runningMonitoringBeaconsWorker = WorkManagerStatus.STOP.status
            }
            return Result.success()
        }

        // The lock is taken before the precondition checks, so each early return below resets it
        // to STOP.
        runningMonitoringBeaconsWorker = WorkManagerStatus.RUNNING.status
        lockStartTimeInMillis = System.currentTimeMillis()

        val settings = BbSettingsDao.getInstance().bbSettings
        val userStatus = UserStatusDao.getInstance().userStatus

        // Both inputs default to 0; a FORCE_UPDATE of 0 keeps an existing beacon list, and a
        // missing beacon id is sent as detect=0.
        val detectedBeaconId = inputData.getInt(BeaconInputKeys.DETECTED_BEACON_ID.key, 0)
        val forceUpdate = inputData.getInt(BeaconInputKeys.FORCE_UPDATE.key, 0)

        if(0==settings.apiKey.length){
            runningMonitoringBeaconsWorker = WorkManagerStatus.STOP.status
            return Result.failure(workDataOf(BeaconOutputKeys.FAILURE_REASON.key to "Not found API Key."))
        }
        if(userStatus.apikey_authorized != 1){
            runningMonitoringBeaconsWorker = WorkManagerStatus.STOP.status
            return Result.failure(workDataOf(BeaconOutputKeys.FAILURE_REASON.key to "Not authrised."))
        }
        if(settings.userId == 0L){
            runningMonitoringBeaconsWorker = WorkManagerStatus.STOP.status
            return Result.failure(workDataOf(BeaconOutputKeys.FAILURE_REASON.key to "Not register device."))
        }

        // 強制更新でなく、ビーコンリストが存在している場合は無視
        if(forceUpdate == 0 && GeoDao.getInstance().getBeaconCount()>0) {
            LogUtil.d("jp.valnerio.worker.api.beacon.BeaconWorker", "force_update==0 かつビーコンリストが存在するので無視")
            runningMonitoringBeaconsWorker = WorkManagerStatus.STOP.status
            return Result.success()
        }

        // 取得開始
        UserStatusDao.getInstance().setUserStatus(null, null,null,null,
            null, null, null, null,
            null, System.currentTimeMillis(), null, null,
            userStatus.last_lon, userStatus.last_lat, System.currentTimeMillis(), null,
            null, null, null, null)

        // The range comes from the value that the previous successful response stored.
        val range = PrefUtil.getInt(context, Define.PREF_FILE_BB_LOCATION, Define.PREF_KEY_RANGE_ID)
        val param = "key=" + settings.apiKey + "&userdevice_id=" + settings.userId + "&lat=" + userStatus.last_lat + "&lng=" + userStatus.last_lon + "&range=" + range + "&detect=" + detectedBeaconId
        // The API key is masked in the log; it is non-empty here because of the check above.
        Log.i(TAG, "param: ${param.replace(settings.apiKey, "****")}")
        val result = HttpUtil.postParameter(Define.ATBMS_SERVER_REQUEST_GET_MONITORING_BEACON_LIST, param)

        // The lock is released as soon as the HTTP call returns; onPostExecute sets STOP again on
        // each of its exits.
        runningMonitoringBeaconsWorker = WorkManagerStatus.STOP.status

        LogUtil.d(TAG, "ビーコンリスト取得終了")

        return onPostExecute(result)
    }

    fun onPostExecute(result: JSONObject?): Result {

        // A null result, or one that ResponseBody cannot parse, ends as a failure with a fixed
        // reason.
        val response = ResponseBody.fromJson(result)
            ?: run {
                runningMonitoringBeaconsWorker = WorkManagerStatus.STOP.status
                return Result.failure(workDataOf(BeaconOutputKeys.FAILURE_REASON.key to "response.body is null."))
            }

        // This runs before the status check, so non-detected beacons are removed even when the
        // server reports an error.
        GeoDao.getInstance().deleteNonDetectedBeacon()

        if(response.status != "OK") {
            runningMonitoringBeaconsWorker = WorkManagerStatus.STOP.status
            return Result.failure(workDataOf(BeaconOutputKeys.FAILURE_REASON.key to response.message))
        }

        // Outside the bb_product flavor, or in debug builds, the time, the last position and the
        // raw data object are saved to the test preference file.
        if (BuildConfig.FLAVOR != "bb_product" || BuildConfig.BUILD_TYPE == "debug") {
            val ustat = UserStatusDao.getInstance().userStatus
            val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")

            PrefUtil.setString(
                context,
                Define.PREF_FILE_BB_TEST, Define.PREF_KEY_BEACONLIST_JSON,
                dateFormat.format(Date()) + '\n' + ustat.last_lat + ',' + ustat.last_lon + '\n' + result?.getJSONObject(
                    "data"
                )
            )
        }

        // Without a data object nothing is updated, but the run still succeeds. The interval is
        // stored only when it is positive, and the range only when it is zero or more.
        response.data?.let { data ->
            if (data.interval > 0) {
                LogUtil.d(TAG, "next interval:"+ data.interval)

                PrefUtil.setInt(context, Define.PREF_FILE_BB_LOCATION, Define.PREF_KEY_UPDATE_INTERVAL, data.interval)
            }
            if (data.range >= 0) {
                PrefUtil.setInt(context,Define.PREF_FILE_BB_LOCATION, Define.PREF_KEY_RANGE_ID, data.range)
            }

            // 取得した設定値を保管
            UserStatusDao.getInstance().setUserStatus(
                data.locationDistanceThreshold, data.maskBeaconId, data.maskRssi, data.locationDigits,
                data.attributeParams, null, null, 0,
                null, null, null, null, null, null, null,
                null, null, null, null, null)

            // 祝日リスト更新
            HolidayDao.getInstance().updateHoliday(data.holiday)

            // コンテンツ、ユーザグループ、グループ、ジオフェンス、ビーコン更新
            val geo = GeoDao.getInstance()

            // The group-geofence data is cleared after contents and user groups are written but
            // before groups, geofences and beacons, so the new rows survive the delete.
            geo.createContents(data.contents)
            geo.createUserGroup(data.usergroups)
            geo.deleteWholeGeofenceGroup() // 最初に全ての古いGroup-GeofenceDataを削除する
            geo.createBeaconGroup(data.groups)
            geo.createGeofence(data.geofences)
            geo.createBeacons(data.beacons)
        }

        runningMonitoringBeaconsWorker = WorkManagerStatus.STOP.status

        LogUtil.d(TAG, "ビーコンリスト取得終了")

        return Result.success()
    }

    companion object {
        private const val TAG = "BeaconWorker"

        const val NAME = "jp.valnerio.worker.api.beacon.BeaconWorker"

        private const val KEY_MONITORRING_BEACONS_STATUS = "key.bb.workmanager.monitoringbeacons.status"

        private const val KEY_MONITORRING_BEACONS_LOCK_START_TIME_IN_MILLIS = "key.bb.workmanager.monitoringbeacons.lockStartTimeInMillis"

        /**
         * 3 * 60 * 1000 = 180000 ms.
         */
        private const val MAX_LOCK_TIME_IN_MILLIS = 3 * 60 * 1000 // この時間を超えたロックは解除する
    }
}
