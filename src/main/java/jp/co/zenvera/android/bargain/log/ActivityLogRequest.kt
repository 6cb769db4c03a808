/*
 * Packages a table name and a JSON array of logs into the JSON body that LogendClient posts to the
 * activity-logs path.
 */
package jp.co.zenvera.android.bargain.log

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ActivityLogRequest(private val tableName: String, private val logs: JsonArray) : LogendRequest {
    private fun buildBody(tableName: String, logs: JsonArray): String {
        val builder = JsonObject()
        builder.addProperty("table_name", tableName)
        builder.add("logs", logs)
        // The time is stamped on each body() call, not at construction; integer division
        // truncates, so 12_345_999 ms gives 12_345.
        builder.addProperty("sending_time", currentTimeSeconds())
        return builder.toString()
    }

    private fun currentTimeSeconds() = (System.currentTimeMillis() / 1000)

    override fun path() = "/v1/activity_logs"

    override fun body(): String {
        return buildBody(tableName, logs)
    }
}
