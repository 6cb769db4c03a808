/*
 * Sends a LogendRequest as a JSON POST and suspends the caller until OkHttp's asynchronous
 * callback finishes the call.
 */
package jp.co.zenvera.android.bargain.log

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import jp.co.zenvera.android.bargain.client.plugin.UserAgent
import jp.co.zenvera.android.bargain.di.LogEndUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class LogendClient @Inject constructor(private val okHttpClient: OkHttpClient,
                   private val userAgent: UserAgent,
                   @LogEndUrl private val logendEndPoint: String) {

    suspend fun send(logendRequest: LogendRequest) {
        suspendCoroutine<Unit> { continuation ->
            val body = logendRequest.body().toRequestBody("application/json; charset=utf-8".toMediaType())
            // The URL is the injected endpoint followed directly by path(), so paths such as
            // /v1/activity_logs supply their own leading slash.
            val request = Request.Builder()
                    .url(logendEndPoint + logendRequest.path())
                    .addHeader("User-Agent", userAgent.getUserAgent())
                    .post(body)
                    .build()
            // LogendClientSendCallback resumes this suspension: normally on status 201, and with
            // an exception on any other code or on an I/O failure.
            FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), LogendClientSendCallback(continuation))
        }
    }

    companion object
}
