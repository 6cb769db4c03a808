// Stand-in for Firebase Performance Monitoring's FirebasePerfOkHttpClient
// (com.google.firebase:firebase-perf), which no registry serves. It hands each call on to OkHttp
// unchanged; no network trace is recorded.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) {
        call.enqueue(callback)
    }
}
