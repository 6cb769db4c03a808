/*
 * Lets a class start and stop one Firebase Performance trace, named after the simple name of the
 * class passed to Delegate and created when Delegate is built.
 */
package jp.co.zenvera.android.bargain.core.android.common.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlin.reflect.KClass

interface Traceable {
    fun startTrace()
    fun stopTrace()

    class Delegate(name: KClass<*>) : Traceable {
        private val trace: Trace = FirebasePerformance.getInstance().newTrace(name.java.simpleName)

        override fun stopTrace() {
            trace.stop()
        }

        override fun startTrace() {
            trace.start()
        }
    }
}
