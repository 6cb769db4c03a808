/*
 * Runs as a WorkManager job that fetches the user's status from the server and stores what comes
 * back. doWork reads the stored settings and user status from the DAOs, then posts the API key. It
 * hands the JSON reply to onPostExecute, which turns it into a Result. Every failure carries a
 * reason string under the FAILURE_REASON key.
 */
package jp.valnerio.worker.api.userstatus

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.IOException
import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.HttpUtil
import jp.valnerio.utils.LogUtil
import org.json.JSONObject

class UserStatusWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    companion object {
        const val NAME = "jp.valnerio.worker.api.apikey.UserStatusWorker"
        private const val TAG = "UserStatusWorker"
    }

    /**
     * Runs at construction, so SQLiteManager.init has been called before doWork reads any DAO.
     */
    init {
        SQLiteManager.init(context)
    }

    @Throws(IOException::class)
    override fun doWork(): Result {
        LogUtil.d(TAG, "ユーザーステータス取得開始")

        val bbSettings = BbSettingsDao.getInstance().bbSettings
        val userStatus = UserStatusDao.getInstance().userStatus

        // The key check comes before the authorization check, so a missing key is reported even
        // when the user is also unauthorized.
        if (bbSettings.apiKey.isEmpty()) return Result.failure(
            workDataOf(UserStatusOutputKeys.FAILURE_REASON.key to "Not found API Key.")
        )

        // Any value other than exactly 1, such as 0, counts as not authorized.
        if (userStatus.apikey_authorized != 1) return Result.failure(
            workDataOf(UserStatusOutputKeys.FAILURE_REASON.key to "Not authrised.")
        )

        val url = Define.ATBMS_SERVER_REQUEST_USER_STATUS
        val params = "key=" + bbSettings.apiKey
        val result = HttpUtil.postParameter(url, params)
        return onPostExecute(result)
    }

    /**
     * A null result makes ResponseBody.fromJson yield null, which becomes the "response.body is
     * null." failure.
     */
    fun onPostExecute(result: JSONObject?): Result {
        val response = ResponseBody.fromJson(result)
            ?: return Result.failure(workDataOf(UserStatusOutputKeys.FAILURE_REASON.key to "response.body is null."))

        // The status match ignores case, so "OK" and "ok" both succeed.
        if (response.status.equals("ok", true)) {
            val data = response.data
            LogUtil.d(TAG, "onPostExecute data:$data")
            // ユーザーステータスからSDK設定を生成
            val sdkConfig = SdkConfigDao.getInstance()
            // The SDK config is saved before the user status and timestamp are written, both from
            // the same data.
            sdkConfig.saveSdkConfigFromUserStatus(data)
            UserStatusDao.getInstance().setUserStatus(
                null, null, null,
                null, null,
                data.userStatus, System.currentTimeMillis()
            )

            LogUtil.d(TAG, "ユーザーステータス取得完了")
            return Result.success()
        }
        LogUtil.d(TAG, "$result")
        // Any other status, such as "ng", fails with the server's message as the reason.
        return Result.failure(workDataOf(UserStatusOutputKeys.FAILURE_REASON.key to response.message))
    }
}
