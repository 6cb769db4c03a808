/*
 * Bridges OkHttp's callback to a suspended coroutine, resuming normally only on status 201 and
 * with an exception otherwise.
 */
package jp.co.zenvera.android.bargain.log

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LogendClientSendCallback(private val continuation: Continuation<Unit>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on both branches; the body is never read, only the status code.
        response.use { response ->
            if (response.code == 201) {
                continuation.resume(Unit)
            } else {
                continuation.resumeWithException(LogendException(LogendException.Type.STATUS_ERROR))
            }
        }
    }
}
