/*
 * Registers a push device token with the server as a WorkManager job. doWork checks the retry
 * limit, API key authorization and user agreement in that order. It then reads the token from
 * input data and posts it with the user id and API key. onPostExecute maps the JSON reply to
 * success, retry or failure, and each failure carries a reason under FAILURE_REASON.
 */
package jp.valnerio.worker.api.devicetoken

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.HttpUtil
import jp.valnerio.utils.LogUtil
import org.json.JSONObject

class DeviceTokenWorker(private val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    companion object {
        const val NAME = "jp.valnerio.worker.api.apikey.DeviceTokenWorker"
        private const val TAG = "DeviceTokenWorker"
    }

    init {
        // Runs at construction, so it happens before doWork reads the DAOs.
        SQLiteManager.init(context)
    }

    override fun doWork(): Result {
        LogUtil.d(TAG, "デバイストークン登録開始")
        // runAttemptCount is 0 on the first run and rises with each retry, so the count reaches 11
        // and the job fails on the twelfth run.
        if (runAttemptCount > 10) {
            // Give up once the run count exceeds 10

            val dataBuilder =
                workDataOf(DeviceTokenOutputKeys.FAILURE_REASON.key to "Limit retry.")
            return Result.failure(dataBuilder)
        }

        val bbSettings = BbSettingsDao.getInstance().bbSettings
        val userStatus = UserStatusDao.getInstance().userStatus
        val sdkConfig = SdkConfigDao.getInstance().sdkConfig

        // Retrying rather than failing lets registration resume once authorization is done, but
        // these retries still count toward the limit.
        if (userStatus.apikey_authorized != 1) {
            return Result.retry()
        }

        // A timestamp of zero or less means no agreement is recorded, which blocks the job unless
        // the config marks agreement as not required.
        if (bbSettings.agreementTimeStamp <= 0 && !sdkConfig.isAgreementNotRequired) {
            return Result.retry()
        }

        val token: String? = inputData.getString(DeviceTokenInputKeys.TOKEN.key)

        // Input data never changes between attempts, so a missing token fails at once instead of
        // retrying.
        if (token == null) {
            val dataBuilder =
                workDataOf(DeviceTokenOutputKeys.FAILURE_REASON.key to "Not found token.")
            return Result.failure(dataBuilder)
        }

        val param = "token=$token&userdevice_id=${bbSettings.userId}&key=${bbSettings.apiKey}"
        // Logs the same parameters as the request, with the API key masked.
        LogUtil.d(TAG, "param: token=$token&userdevice_id=${bbSettings.userId}&key=***")
        val result = HttpUtil.postParameter(Define.ATBMS_SERVER_REQUEST_REGISTER_DEVICE_TOKEN, param)

        return onPostExecute(result)
    }

    /**
     * デバイストークン登録 API のメッセージレスポンス処理。
     *
     * @param result JSONレスポンスデータ
     */
    fun onPostExecute(result: JSONObject?): Result {
        // A null reply, or one whose parsing throws, is treated as temporary and retried.
        val body = ResponseBody.fromJson(result)
            ?: return Result.retry()

        // The match ignores case, so "OK" also counts as success.
        if (body.status.equals("ok", ignoreCase = true)) {
            // ログ出力
            LogUtil.d(TAG, "デバイストークン登録完了")
            return Result.success()
        } else {
            LogUtil.d(TAG, "$result")
            // The server's message becomes the failure reason and may be null.
            val dataBuilder =
                workDataOf(DeviceTokenOutputKeys.FAILURE_REASON.key to body.message)
            return Result.failure(dataBuilder)
        }
    }
}
