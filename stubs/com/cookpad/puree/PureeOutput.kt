// Stand-in for Puree 4.x's PureeOutput (com.cookpad.puree), which no registry serves: an output runs
// each serialized log through its filters, in the order registered, and emits the result.
package com.cookpad.puree

import java.util.concurrent.ScheduledExecutorService

abstract class PureeOutput {
    private val filters = mutableListOf<PureeFilter>()

    /** Puree's own worker thread; every receive and emit runs on it. */
    protected lateinit var executor: ScheduledExecutorService
        private set

    fun registerFilters(vararg filters: PureeFilter): PureeOutput {
        this.filters += filters
        return this
    }

    internal open fun initialize(executor: ScheduledExecutorService) {
        this.executor = executor
    }

    internal fun receive(jsonLog: String) {
        emit(filters.fold(jsonLog) { log, filter -> filter.apply(log) })
    }

    abstract fun emit(jsonLog: String)
}
