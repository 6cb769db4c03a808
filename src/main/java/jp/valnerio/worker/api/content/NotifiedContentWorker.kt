/*
 * Fetches notified content from the server in a background WorkManager job and keeps the raw
 * response in shared preferences. doWork reads paging and filter values from input data and takes
 * credentials from BbSettingsDao. It then builds a query-style parameter string, posts it, and
 * passes the JSON result to onPostExecute, which decides between success and failure. When the
 * status is "ok", the whole JSON text is written through the notifiedContentResponse preference
 * delegate. Each failure path returns its reason under FAILURE_REASON. SQLiteManager is
 * initialized at construction, before doWork runs.
 */
package jp.valnerio.worker.api.content

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.logic.preference.StringPreference
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.HttpUtil
import jp.valnerio.utils.LogUtil
import org.json.JSONObject

class NotifiedContentWorker(
    private val context: Context,
    workerParameters: WorkerParameters
): Worker(context, workerParameters) {

    companion object {
        const val NAME = "jp.valnerio.worker.api.content.NotifiedContentWorker"

        private const val TAG = "NotifiedContentWorker"
    }


    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    var notifiedContentResponse by StringPreference(pref, Define.KEY_NOTIFIED_RESPONSE_BODY, "")

    init {
        SQLiteManager.init(context)
    }


    override fun doWork(): Result {
        LogUtil.d(TAG, "通知コンテンツ取得開始")

        val bbSettings = BbSettingsDao.getInstance().bbSettings

        // Missing numeric inputs default to 0. A missing from or to stays null, and the string
        // templates below then write it as the text null.
        val sendCategory = inputData.getInt(NotifiedContentInputKeys.SEND_CATEGORY.key, 0)
        val page = inputData.getInt(NotifiedContentInputKeys.PAGE.key, 0)
        val pageSize = inputData.getInt(NotifiedContentInputKeys.PAGE_SIZE.key, 0)
        val from = inputData.getString(NotifiedContentInputKeys.FROM.key)
        val to = inputData.getString(NotifiedContentInputKeys.TO.key)


        val apiKey = bbSettings.apiKey
        val userId = bbSettings.userId

        // APIキーまたはユーザーIDがない場合は取得しない
        if (apiKey.isEmpty()) {
            return Result.failure(workDataOf(NotifiedContentOutputKeys.FAILURE_REASON.key to "Not found API Key."))
        }
        if (userId == 0L) {
            return Result.failure(workDataOf(NotifiedContentOutputKeys.FAILURE_REASON.key to "Not found userId."))
        }

        // For example, with sendCategory 2, page 1 and pageSize 20 the string continues
        // "&send_category=2&page=1&page_size=20".
        var param = "key=$apiKey"
        param += "&userdevice_id=$userId"
        param += "&send_category=$sendCategory"
        param += "&page=$page"
        param += "&page_size=$pageSize"
        param += "&from=$from"
        param += "&to=$to"

        // Masks the API key in the debug log by replacing the first "key=<apiKey>" with "key=***".
        LogUtil.d(TAG, "param: " + param.replaceFirst("key=$apiKey", "key=***"))

        return onPostExecute(HttpUtil.postParameter(Define.ATBMS_SERVER_REQUEST_GET_NOTIFIED_CONTENTS, param))
    }

    // 成功時はレスポンス全体を保存する
    fun onPostExecute(result: JSONObject?): Result {
        val response = ResponseBody.fromJson(result)
        if (response == null) {
            return Result.failure(workDataOf(NotifiedContentOutputKeys.FAILURE_REASON.key to "response.body is null."))
        } else if (response.status.equals("ok", true)) {
            notifiedContentResponse = result.toString()
        } else {
            LogUtil.d(TAG, "$result")
            return Result.failure(workDataOf(NotifiedContentOutputKeys.FAILURE_REASON.key to response.message))
        }
        return Result.success()
    }
}
