// Stand-in for Puree 4.x's Puree entry point (com.cookpad.puree), which no registry serves. A log is
// serialized on the caller's thread; filtering and output (buffering and sending) run on Puree's own
// worker thread, so blocking filters and network sends stay off the caller's thread.
package com.cookpad.puree

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object Puree {
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "Puree").apply { isDaemon = true }
    }

    @Volatile
    private var configuration: PureeConfiguration? = null

    @JvmStatic
    fun initialize(configuration: PureeConfiguration) {
        configuration.outputs().forEach { it.initialize(executor) }
        this.configuration = configuration
    }

    /** Sends [log] to the outputs registered for its class; a class with none is dropped. */
    @JvmStatic
    fun send(log: Any) {
        val configuration = checkNotNull(configuration) { "Puree.initialize must run before a log is sent" }
        val outputs = configuration.outputsFor(log.javaClass)
        if (outputs.isEmpty()) return
        val jsonLog = configuration.serializer.serialize(log)
        outputs.forEach { output -> executor.execute { output.receive(jsonLog) } }
    }
}
