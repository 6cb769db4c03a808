/*
 * Times named operations across start and stop calls and reports each one to an androidx async
 * trace section, a Firebase Performance trace and an app log of elapsed milliseconds. start builds
 * a trace name, opens both traces and records an entry with its start time in a shared list. stop
 * finds that entry by name and cookie, closes both traces, removes the entry and logs the
 * duration. The cookie separates overlapping runs of the same trace, and a stop with no matching
 * entry does nothing.
 */
package jp.co.zenvera.android.bargain.core.trace

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog.Category
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog.Name
import java.util.concurrent.atomic.AtomicReference

object ZenveraTracer {

    data class StartTimeCacheEntry(
        val traceName: String,
        val cookie: Int,
        val startTime: Long,
        val performanceTrace: Trace,
    )

    private val firebasePerformance = FirebasePerformance.getInstance()

    /**
     * The list is replaced as a whole with new immutable lists through getAndUpdate, so concurrent
     * start and stop calls never edit a shared list in place.
     */
    private val startTimeCache = AtomicReference<List<StartTimeCacheEntry>>(emptyList())

    private fun addEntry(
        ref: AtomicReference<List<StartTimeCacheEntry>>,
        category: Category,
        name: Name,
        cookie: Int,
        performanceTrace: Trace,
    ) {
        val traceName = buildTraceName(category, name)
        ref.getAndUpdate { list: List<StartTimeCacheEntry> ->
            appendEntry(traceName, cookie, performanceTrace, list)
        }
    }

    // Keeps at most 200 entries by dropping the oldest one before appending.
    private fun appendEntry(
        traceName: String,
        cookie: Int,
        performanceTrace: Trace,
        list: List<StartTimeCacheEntry>
    ) = list
        .let { current: List<StartTimeCacheEntry> -> if (current.size >= 200) current.drop(1) else current }
        .plus(
            element = StartTimeCacheEntry(
                traceName = traceName,
                cookie = cookie,
                startTime = System.currentTimeMillis(),
                performanceTrace = performanceTrace,
            ),
        )

    /**
     * A category named App with name Launch gives "zenvera_tracer_app_launch".
     */
    private fun buildTraceName(category: Category, name: Name) =
        "zenvera_tracer_${category.name.lowercase()}_${name.name.lowercase()}"

    private fun findEntry(
        ref: AtomicReference<List<StartTimeCacheEntry>>,
        traceName: String,
        cookie: Int,
    ): StartTimeCacheEntry? {
        // Returns the first match, so if start ran twice with the same name and cookie, stop pairs
        // with the older entry.
        return ref.get().find { entry: StartTimeCacheEntry ->
            entry.traceName == traceName && entry.cookie == cookie
        }
    }

    private fun removeEntry(ref: AtomicReference<List<StartTimeCacheEntry>>, traceName: String, cookie: Int) {
        ref.getAndUpdate { list: List<StartTimeCacheEntry> ->
            withoutEntry(traceName, cookie, list)
        }
    }

    /**
     * Drops every entry matching both name and cookie, including duplicates left by repeated start
     * calls.
     */
    private fun withoutEntry(traceName: String, cookie: Int, list: List<StartTimeCacheEntry>) = list
        .filterNot { entry: StartTimeCacheEntry -> entry.traceName == traceName && entry.cookie == cookie }

    fun start(category: Category, name: Name, cookie: Int = 0) {
        val traceName = buildTraceName(category, name)
        // beginAsyncSection and endAsyncSection pair up only when they receive the same name and
        // cookie.
        androidx.tracing.Trace.beginAsyncSection(traceName, cookie)
        val performanceTrace = firebasePerformance.newTrace(traceName)
        performanceTrace.start()
        addEntry(startTimeCache, category, name, cookie, performanceTrace)
    }

    fun stop(category: Category, name: Name, cookie: Int = 0) {
        val traceName = buildTraceName(category, name)
        // A stop without a prior start, or after its entry was evicted or removed, returns before
        // touching any trace.
        val entry = findEntry(startTimeCache, traceName, cookie) ?: return
        androidx.tracing.Trace.endAsyncSection(traceName, cookie)
        entry.performanceTrace.stop()
        val totalTime = System.currentTimeMillis() - entry.startTime
        removeEntry(startTimeCache, traceName, cookie)
        // Durations over 260,000 ms are still closed and removed but not logged. For example, a
        // 300,000 ms gap between start and stop sends no log.
        if (totalTime > 260_000) return
        PerformanceTraceLog.logPerformanceTrace(category, name, totalTime)
    }
}
