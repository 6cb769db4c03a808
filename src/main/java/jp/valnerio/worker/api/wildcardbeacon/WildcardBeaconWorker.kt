/*
 * Looks up a beacon ID for a wildcard beacon sighting. It reads the stored API key and user ID
 * from BbSettingsDao and the authorization flag from UserStatusDao. It takes the sighting and
 * location values from the work input and posts them to the server as a parameter string.
 * onPostExecute turns the JSON reply into a Result. On status "ok" it writes the returned
 * contents, user groups, beacon groups and detected beacon through GeoDao and updates the cached
 * beacon ID. Every failure returns a FAILURE_REASON string in the output data.
 */
package jp.valnerio.worker.api.wildcardbeacon

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.CachedBeaconDao
import jp.valnerio.dao.GeoDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.HttpUtil
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil
import org.json.JSONObject

/**
 * ワイルドカードビーコン用ビーコンID取得のAPI
 */
internal class WildcardBeaconWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    companion object {
        const val NAME = "jp.valnerio.worker.api.apikey.WildcardBeaconWorker"
        private const val TAG = "WildcardBeaconWorker"
    }

    init {
        // Runs when the worker is built, so SQLiteManager is initialized before doWork reads any
        // DAO.
        SQLiteManager.init(context)
    }

    override fun doWork(): Result {
        LogUtil.d(TAG, "ワイルドカードビーコン取得開始")
        val bbSettings = BbSettingsDao.getInstance().bbSettings
        val userStatus = UserStatusDao.getInstance().userStatus

        val apikey = bbSettings.apiKey
        val devicedId = bbSettings.userId
        // A missing input key does not stop the request. Its value falls back to "" for strings, 0
        // for ints and 0.0 for doubles, and that default is sent.
        val uuid = inputData.getString(WildcardBeaconInputKeys.UUID.key) ?: ""
        val major = inputData.getInt(WildcardBeaconInputKeys.MAJOR.key, 0)
        val minor = inputData.getInt(WildcardBeaconInputKeys.MINOR.key, 0)
        val rssi = inputData.getInt(WildcardBeaconInputKeys.RSSI.key, 0)
        val lat = inputData.getDouble(WildcardBeaconInputKeys.LATITUDE.key, 0.0)
        val lng = inputData.getDouble(WildcardBeaconInputKeys.LONGITUDE.key, 0.0)
        val alt = inputData.getDouble(WildcardBeaconInputKeys.ALTITUDE.key, 0.0)
        val address = inputData.getString(WildcardBeaconInputKeys.ADDRESS.key) ?: ""
        val acc_h = inputData.getDouble(WildcardBeaconInputKeys.ACCURACY_HORIZONTAL.key, 0.0)
        val acc_a = inputData.getDouble(WildcardBeaconInputKeys.ACCURACY_ALTITUDE.key, 0.0)
        val timelag = inputData.getInt(WildcardBeaconInputKeys.TIMELAG.key, 0)
        val detectedDistance = inputData.getDouble(WildcardBeaconInputKeys.DETECTED_DISTANCE.key, 0.0)
        val finder = LibraryUtil.modelName

        // The checks run in this order: empty API key, then apikey_authorized not equal to 1, then
        // userId equal to 0L. The first one that fails returns its reason, and no request is sent.
        if (0 >= apikey.length) {
            return Result.failure(workDataOf(WildcardBeaconOutputKeys.FAILURE_REASON.key to "Not found API Key."))
        }
        if (1 != userStatus.apikey_authorized)
        {
            return Result.failure(workDataOf(WildcardBeaconOutputKeys.FAILURE_REASON.key to "Not authrised."))
        }
        if (0L == devicedId) {
            return Result.failure(workDataOf(WildcardBeaconOutputKeys.FAILURE_REASON.key to "Not found userId."))
        }

        // パラメータの設定
        val param = StringBuilder()
        // Each value is appended as key=value and joined with "&". For example, uuid "U", major 5
        // and minor 7 begin the string "uuid=U&major=5&minor=7&rssi=...".
        param.append("uuid=${uuid}")
            .append("&major=${major}")
            .append("&minor=${minor}")
            .append("&rssi=${rssi}")
            .append("&lat=${lat}")
            .append("&lng=${lng}")
            .append("&address=${address}")
            .append("&userdevice_id=${devicedId}")
            .append("&key=${apikey}")
            .append("&alt=${alt}")
            .append("&acch=${acc_h}")
            .append("&acca=${acc_a}")
            .append("&timelag=${timelag}")
            .append("&detected_distance=${detectedDistance}")
            .append("&finder=${finder}")

        // リクエストURLの設定
        val requestUrl = Define.ATBMS_SERVER_REQUEST_GET_WILDCARD_BEACON_INFO

        // リクエスト実行
        val result = HttpUtil.postParameter(requestUrl, param.toString())
        // レスポンス処理
        return onPostExecute(result, uuid, major, minor, address, lat, lng)
    }

    fun onPostExecute(result: JSONObject?, uuid: String, major:Int, minor: Int, address: String, latitude: Double, longitude: Double) : Result {
        // If the reply cannot be turned into a ResponseBody, the result is a failure with the
        // reason "response.body is null."
        val response = ResponseBody.fromJson(result)
        if (null == response) {
            return Result.failure(workDataOf(WildcardBeaconOutputKeys.FAILURE_REASON.key to "response.body is null."))
        }
        when {
            // The status is compared ignoring case, so "OK" also counts as success.
            response.status.equals("ok", ignoreCase = true) -> {
                val detectedBeacon = response.data
                LogUtil.d(TAG, "onPostExecute data:${detectedBeacon}")
                if (null == detectedBeacon) {
                    return Result.failure(workDataOf(WildcardBeaconOutputKeys.FAILURE_REASON.key to "response.body parse error."))
                }
                // Contents, user groups and beacon groups are stored first. The detected beacon is
                // then stored under uuid/major/minor/address, and finally the cached beacon ID is
                // updated with the sighting's latitude and longitude.
                val geoDao = GeoDao.getInstance()
                geoDao.createContents(detectedBeacon.contents)
                geoDao.createUserGroup(detectedBeacon.usergroups)
                geoDao.createBeaconGroup(detectedBeacon.groups)
                geoDao.createWildcardDetectedBeacon(uuid, major, minor, address, detectedBeacon)
                val cachedBeaconDao = CachedBeaconDao.getInstance()
                cachedBeaconDao.updateCachedBeaconId(detectedBeacon.beaconId, uuid,major, minor, address, latitude, longitude)
                LogUtil.d(TAG, "ワイルドカードビーコン取得終了")
                // The success output carries only the beacon ID under SUCCESS_BEACON_ID.
                return Result.Success(workDataOf(WildcardBeaconOutputKeys.SUCCESS_BEACON_ID.key to detectedBeacon.beaconId))
            }
            else -> {
                LogUtil.d(TAG,"$result")
                // For any status other than "ok", the server's message becomes the failure reason,
                // and the raw JSON is logged above.
                return Result.failure(workDataOf(WildcardBeaconOutputKeys.FAILURE_REASON.key to response.message))
            }
        }
    }
}
