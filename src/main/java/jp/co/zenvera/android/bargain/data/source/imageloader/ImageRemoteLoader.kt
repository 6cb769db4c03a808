/*
 * Downloads a URL with OkHttp and streams the response body into a file as a cancellable suspend
 * call. The request is enqueued asynchronously, and its callback resumes the coroutine with
 * success or an exception. Cancelling the coroutine cancels the HTTP call.
 */
package jp.co.zenvera.android.bargain.data.source.imageloader

import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import javax.inject.Inject

class ImageRemoteLoader @Inject constructor(
    private val client: OkHttpClient
) : ImageLoader {

    override suspend fun fetchAndWriteFile(outputFile: File, url: String): Unit =
        suspendCancellableCoroutine { cont ->
            val call = client.newCall(Request.Builder().url(url).build())

            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use { rs ->
                        val sink = outputFile.sink().buffer()
                        try {
                            try {
                                val body = rs.body

                                // When the coroutine is no longer active, nothing is written and
                                // it is not resumed; the response is only closed.
                                if (body == null || !cont.isActive) {
                                    // 当 body 为空/无效之时
                                    rs.close()
                                } else if (!rs.isSuccessful) {
                                    // A non-2xx status fails with the code in the message, for
                                    // example "HTTP 404".
                                    cont.resumeWithException(IOException("HTTP " + rs.code))
                                } else {
                                    sink.writeAll(body.source())
                                    cont.resume(Unit)
                                }
                            } catch (e: Exception) {
                                // Errors while writing, such as a full disk, reach the caller
                                // instead of escaping the callback.
                                cont.resumeWithException(e)
                            }
                        } finally {
                            // Runs on every path so that buffered bytes reach the file and the
                            // file handle is released.
                            sink.flush()
                            sink.close()
                        }
                    }
                }

            })

            cont.invokeOnCancellation {
                call.cancel()
            }
        }
}
