@file:JvmName("ZenveraTracerKt")

package jp.co.zenvera.android.bargain.core.trace

import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog.Category
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog.Name

/**
 * stop passes the elapsed milliseconds as interval, and each call sends one log.
 */
fun PerformanceTraceLog.Companion.logPerformanceTrace(
    category: Category,
    name: Name,
    interval: Long,
) {
    PerformanceTraceLog(
        category = category,
        name = name,
        interval = interval,
    ).send()
}
