// Stand-in for Firebase Performance Monitoring's FirebasePerformance (com.google.firebase:firebase-perf),
// which no registry serves. Traces are made and timed locally and reported nowhere.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(name: String): Trace = Trace(name)

    companion object {
        private val defaultInstance by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = defaultInstance
    }
}
