// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), which no
// registry serves: it keeps its start and stop times and reports them nowhere.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    @Volatile
    var startTimeMillis: Long? = null
        private set

    @Volatile
    var stopTimeMillis: Long? = null
        private set

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        stopTimeMillis = System.currentTimeMillis()
    }
}
