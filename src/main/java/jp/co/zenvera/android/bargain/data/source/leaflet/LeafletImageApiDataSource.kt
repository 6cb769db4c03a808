/*
 * Downloads a leaflet image with OkHttp and streams it into a file, suspending the caller until
 * the write finishes or fails. The asynchronous OkHttp callback is bridged into a cancellable
 * coroutine. The call is enqueued through FirebasePerfOkHttpClient, so Firebase Performance
 * Monitoring records it. Only the download is handled here, and the cache methods throw
 * UnsupportedOperationException.
 */
package jp.co.zenvera.android.bargain.data.source.leaflet

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import javax.inject.Inject

internal class LeafletImageApiDataSource @Inject constructor(
    private val client: OkHttpClient
) : LeafletImageDataSource {
    override suspend fun writeToLeafletImageFile(url: String, outputFile: File) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = Request.Builder().url(url).build()
            val call = client.newCall(request)
            FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        // The sink is opened before the response is checked, so the output file is
                        // created or truncated even when no body is then written.
                        val sink = outputFile.sink().buffer()
                        try {
                            val responseBody = it.body

                            when {
                                responseBody == null || !continuation.isActive -> {
                                    response.close()
                                }
                                // A non-2xx status ends the wait with an exception that carries
                                // the status code, for example HTTP 404, together with the URL.
                                !it.isSuccessful -> {
                                    continuation.resumeWithException(
                                        LoadLeafletImageException(IOException("HTTP ${it.code}"), url)
                                    )
                                }
                                else -> {
                                    sink.writeAll(responseBody.source())
                                    sink.flush()
                                    continuation.resume(Unit)
                                }
                            }
                        } catch (e: Exception) {
                            continuation.resumeWithException(LoadLeafletImageException(e, url))
                        } finally {
                            sink.flush()
                            sink.close()
                        }
                    }
                }
            })
            // Cancelling the coroutine also cancels the HTTP call, so an abandoned download stops
            // fetching.
            continuation.invokeOnCancellation { call.cancel() }
        }
    }

    override fun getImageFile(url: String): File {
        throw UnsupportedOperationException()
    }

    override fun cleanUpCacheIfNeeded() {
        throw UnsupportedOperationException()
    }

    private class LoadLeafletImageException(e: Exception, imageUrl: String) :
        Exception("Failed to load image. URL: $imageUrl", e)
}
