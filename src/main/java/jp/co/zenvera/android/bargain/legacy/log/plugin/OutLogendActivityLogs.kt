package jp.co.zenvera.android.bargain.legacy.log.plugin

import com.cookpad.puree.outputs.OutputConfiguration
import com.cookpad.puree.outputs.PureeBufferedOutput
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import jp.co.zenvera.android.bargain.log.ActivityLogRequest
import jp.co.zenvera.android.bargain.log.LogendClient
import kotlinx.coroutines.runBlocking

/**
 * The Puree output of every activity log. Each buffered batch is split by the "table_name" the
 * filters left in each log and posted to logend as one ActivityLogRequest per table; the batch
 * counts as sent only when every table's post was answered 201.
 */
class OutLogendActivityLogs @Inject constructor(
    private val gson: Gson,
    private val logendClient: LogendClient,
) : PureeBufferedOutput() {

    override fun configure(conf: OutputConfiguration): OutputConfiguration = conf.apply {
        flushIntervalMillis = FLUSH_INTERVAL_MILLIS
    }

    override fun emit(jsonLogs: List<String>, result: AsyncResult) {
        try {
            val logsByTable = jsonLogs
                .map { gson.fromJson(it, JsonObject::class.java) }
                .groupBy { it.get("table_name").asString }
            // Runs on Puree's worker thread, which waits for each answer before the next post.
            runBlocking {
                logsByTable.forEach { (tableName, logs) ->
                    logendClient.send(ActivityLogRequest(tableName, JsonArray().apply { logs.forEach(::add) }))
                }
            }
            result.success()
        } catch (e: Exception) {
            result.fail()
        }
    }

    companion object {
        private const val FLUSH_INTERVAL_MILLIS = 3_000L
    }
}
