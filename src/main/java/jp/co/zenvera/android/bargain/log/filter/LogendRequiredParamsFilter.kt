/*
 * Puree filter that stamps each JSON log with a "time" field in epoch seconds, unless the log
 * already has one.
 */
package jp.co.zenvera.android.bargain.log.filter

import com.cookpad.puree.PureeFilter
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogendRequiredParamsFilter @Inject constructor(
    private val gson: Gson,
) : PureeFilter {

    override fun apply(rawJsonLog: String): String {
        val jsonObject = gson.fromJson(rawJsonLog, JsonObject::class.java)

        // A time set by the log itself is kept as is.
        if (jsonObject.has(timeKey).not()) {
            jsonObject.addProperty(timeKey, getCurrentEpochSeconds())
        }

        return jsonObject.toString()
    }

    companion object {
        private const val timeKey = "time"

        fun getCurrentEpochSeconds(): Long {
            // Integer division drops the milliseconds, so 1700000123456 ms becomes 1700000123.
            return Calendar.getInstance().timeInMillis / 1000
        }
    }
}
