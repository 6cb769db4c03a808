/*
 * Runs as a WorkManager Worker that authenticates the stored API key with the server and records
 * the outcome. doWork reads settings from BbSettingsDao, gathers device, locale, permission and
 * notification state, and posts them as form parameters. onPostExecute maps the parsed reply to a
 * Result. An "ok" reply stores config, status and device id; the other returns are failures
 * carrying a reason under ApiKeyOutputKeys.FAILURE_REASON.
 */
package jp.valnerio.worker.api.apikey

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.enumurate.Authorized
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.manager.notification.BbNotificationManager
import jp.valnerio.utils.HttpUtil
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil
import jp.valnerio.utils.PermissionUtil

import org.json.JSONObject

/**
 * APIKey 認証用 Worker
 */
class ApiKeyWorker(private val context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    /**
     * Runs at construction, so SQLite is set up before any DAO call in doWork or onPostExecute.
     */
    init {
        // SQLite初期化
        SQLiteManager.init(context)
    }

    override fun doWork(): Result {
        LogUtil.d(TAG, "APIキー認証開始")

        // LocalBbSettings取得
        val dao = BbSettingsDao.getInstance()
        val settings = dao.bbSettings
        // 共通的な取得項目
        val apiKey = settings.apiKey
        val userId = settings.userId

        // A stored userId of 0 means no device id has been assigned yet, so the request sends
        // newdevice=1 and user_device_id=0.
        val isFirst = (userId == 0L)
        val isAuthFlg = settings.agreementTimeStamp > 0

        val adId = LibraryUtil.getAdId(context)

        val model = LibraryUtil.modelName
        val maker = Build.MANUFACTURER
        val os = "Android" + Build.VERSION.RELEASE
        val language = LibraryUtil.getLanguage(context)
        val country = LibraryUtil.getCountry(context)
        val sdk = Define.ATBMS_VERSION
        val permission = PermissionUtil.getLocationPermission(context)
        val locationConfig = permission.permission
        val bluetoothFlg = LibraryUtil.isBluetoothEnabled
        val isPushd = LibraryUtil.getNotificationAuthorizationStatus(
            context,
            BbNotificationManager.getInstance(context).channelId,
        )

        // The key is checked only after every device value is read; an empty key ends the work as
        // a failure with no network request.
        if (apiKey.isEmpty()) {
            return Result.failure(
                workDataOf(
                    ApiKeyOutputKeys.FAILURE_REASON.key to "Not found API Key.",
                ),
            )
        }

        // Joins key=value pairs with "&" and sends flags as 1 or 0, e.g. a first run with terms
        // agreed gives newdevice=1 and terms_agreed=1.
        val sbParam = StringBuilder()
            .append("key=").append(apiKey)
            .append("&newdevice=").append(if (isFirst) 1 else 0)
            .append("&adid=").append(adId)
            .append("&manufacturer=").append(maker)
            .append("&model=").append(model)
            .append("&os=").append(os)
            .append("&language=").append(language)
            .append("&country=").append(country)
            .append("&sdk=").append(sdk)
            .append("&terms_agreed=").append(if (isAuthFlg) 1 else 0)
            .append("&location_enabled=").append(locationConfig)
            .append("&bluetooth_enabled=").append(if (bluetoothFlg) 1 else 0)
            .append("&notification_enabled=").append(isPushd)
            .append("&user_device_id=").append(userId)

        // The post runs synchronously inside doWork, and the Result built from its reply becomes
        // the worker's result.
        return onPostExecute(HttpUtil.postParameter(Define.ATBMS_SERVER_REQUEST_AUTH_APIKEY, sbParam.toString()))
    }

    fun onPostExecute(result: JSONObject?): Result {
        val message = ResponseBody.fromJson(result)
        // A null reply, or one fromJson cannot parse such as a reply without a "data" object, ends
        // here with a fixed reason instead of the server's message.
        if (message == null) {
            return Result.failure(
                workDataOf(
                    ApiKeyOutputKeys.FAILURE_REASON.key to "response.body is null.",
                ),
            )
        }

        // Response check
        if (message.status.equals("ok", ignoreCase = true)) {
            // Get the data
            val data = message.data
            LogUtil.d(TAG, "onPostExecute data:$data")
            // Reached only for status "ok" in any letter case; the returned settings are stored
            // before the user is marked authorized.
            SdkConfigDao.getInstance().saveSdkConfigFromApiKey(data)

            // Set User status
            UserStatusDao.getInstance().setUserStatus(
                authorized = Authorized.AUTHORIZED,
            )

            // Only a positive id overwrites the stored userId, after which the next run sends
            // newdevice=0 with that id.
            if (data.userDeviceId != null && data.userDeviceId > 0) {
                val dao = BbSettingsDao.getInstance()
                dao.setBbSettings(
                    userId = data.userDeviceId,
                )
                Log.d("BbManagedService", "userdevice_id: " + data.userDeviceId)
            }

            return Result.success()
        }

        // API認証NG理由
        LogUtil.d(TAG, "$result")

        // For a parsed reply whose status is not ok, the server's own message becomes the failure
        // reason.
        return Result.failure(
            workDataOf(
                ApiKeyOutputKeys.FAILURE_REASON.key to message.message,
            ),
        )
    }

    companion object {
        const val NAME = "jp.valnerio.worker.api.apikey.ApiKeyWorker"

        private const val TAG = "ApiKeyWorker"

        // 認証済フラグ
        private const val FLG_AUTHRISED = 1
    }
}
