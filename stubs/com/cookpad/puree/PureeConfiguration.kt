// Stand-in for Puree 4.x's PureeConfiguration (com.cookpad.puree), which no registry serves: the
// serializer and, for each log class, the outputs its logs go to.
package com.cookpad.puree

import android.content.Context

class PureeConfiguration private constructor(
    val context: Context,
    val serializer: PureeSerializer,
    private val outputsByClass: Map<Class<*>, List<PureeOutput>>,
) {
    /** Outputs registered for exactly this class; a subclass needs its own entry. */
    fun outputsFor(logClass: Class<*>): List<PureeOutput> = outputsByClass[logClass].orEmpty()

    fun outputs(): Set<PureeOutput> = outputsByClass.values.flatten().toSet()

    class Builder(private val context: Context) {
        private var serializer: PureeSerializer? = null
        private val outputsByClass = LinkedHashMap<Class<*>, MutableList<PureeOutput>>()

        fun pureeSerializer(serializer: PureeSerializer) = apply { this.serializer = serializer }

        fun register(logClass: Class<*>, output: PureeOutput) = apply {
            outputsByClass.getOrPut(logClass) { mutableListOf() } += output
        }

        fun build() = PureeConfiguration(
            context,
            checkNotNull(serializer) { "a PureeSerializer is required" },
            outputsByClass,
        )
    }
}
