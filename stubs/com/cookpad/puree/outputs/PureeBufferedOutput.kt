// Stand-in for Puree 4.x's PureeBufferedOutput (com.cookpad.puree.outputs), which no registry serves.
// Filtered logs are kept in an in-memory buffer (not in a database as upstream) and handed to emit in
// batches of up to logsPerRequest, flushIntervalMillis after the first log waits. A batch leaves the
// buffer only when emit reports success; a failed one is retried after a doubling delay, and dropped
// after maxRetryCount retries. All state is touched on Puree's worker thread only.
package com.cookpad.puree.outputs

import com.cookpad.puree.PureeOutput
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

abstract class PureeBufferedOutput : PureeOutput() {

    /** Told once per batch, from any thread, whether the batch was delivered. */
    interface AsyncResult {
        fun success()
        fun fail()
    }

    private val buffer = ArrayDeque<String>()
    private var conf = OutputConfiguration()
    private var flushTask: ScheduledFuture<*>? = null
    private var emitting = false
    private var retryCount = 0

    open fun configure(conf: OutputConfiguration): OutputConfiguration = conf

    override fun initialize(executor: ScheduledExecutorService) {
        super.initialize(executor)
        conf = configure(OutputConfiguration())
    }

    final override fun emit(jsonLog: String) {
        buffer.addLast(jsonLog)
        scheduleFlush(conf.flushIntervalMillis)
    }

    /** Delivers [jsonLogs] and then calls [result] once. */
    abstract fun emit(jsonLogs: List<String>, result: AsyncResult)

    private fun scheduleFlush(delayMillis: Long) {
        if (flushTask != null || emitting) return
        flushTask = executor.schedule({
            flushTask = null
            flush()
        }, delayMillis, TimeUnit.MILLISECONDS)
    }

    private fun flush() {
        if (buffer.isEmpty()) return
        val batch = buffer.take(conf.logsPerRequest)
        emitting = true
        emit(batch, object : AsyncResult {
            override fun success() = executor.execute { done(batch.size, delivered = true) }
            override fun fail() = executor.execute { done(batch.size, delivered = false) }
        })
    }

    private fun done(batchSize: Int, delivered: Boolean) {
        emitting = false
        if (delivered || retryCount >= conf.maxRetryCount) {
            repeat(batchSize) { buffer.removeFirst() }
            retryCount = 0
            if (buffer.isNotEmpty()) scheduleFlush(if (buffer.size >= conf.logsPerRequest) 0 else conf.flushIntervalMillis)
        } else {
            retryCount++
            scheduleFlush(conf.flushIntervalMillis shl retryCount.coerceAtMost(6))
        }
    }
}
