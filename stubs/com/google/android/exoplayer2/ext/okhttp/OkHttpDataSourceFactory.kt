// Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp), which no
// registry serves: OkHttpDataSourceFactory makes data sources that read http(s) URIs through the
// given OkHttp Call.Factory, asking for the DataSpec's byte range.
package com.google.android.exoplayer2.ext.okhttp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Makes a data source per call that fetches the DataSpec's URI through the given Call.Factory,
 * sending its method, body and headers and a Range header for its byte range; open comes before
 * read, and close releases the response.
 */
class OkHttpDataSourceFactory(private val callFactory: Call.Factory) : DataSource.Factory {
    override fun createDataSource(): DataSource = OkHttpDataSource(callFactory)
}

private class OkHttpDataSource(private val callFactory: Call.Factory) : BaseDataSource(true) {
    private var dataSpec: DataSpec? = null
    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesRemaining = C.LENGTH_UNSET.toLong()

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        transferInitializing(dataSpec)
        val request = Request.Builder().url(dataSpec.uri.toString())
            .method(dataSpec.httpMethodString, dataSpec.httpBody?.toRequestBody())
        dataSpec.httpRequestHeaders.forEach { (name, value) -> request.header(name, value) }
        val bounded = dataSpec.length != C.LENGTH_UNSET.toLong()
        if (dataSpec.position != 0L || bounded) {
            val end = if (bounded) (dataSpec.position + dataSpec.length - 1).toString() else ""
            request.header("Range", "bytes=${dataSpec.position}-$end")
        }
        // A failed call's IOException passes out as it is, unlike ExoPlayer's OkHttpDataSource,
        // which wraps it in HttpDataSourceException.
        val response = callFactory.newCall(request.build()).execute()
        val body = response.body!!
        if (!response.isSuccessful) {
            val bytes = body.bytes()
            response.close()
            throw HttpDataSource.InvalidResponseCodeException(
                response.code, response.message, null, response.headers.toMultimap(), dataSpec, bytes
            )
        }
        this.response = response
        // A server that ignores the range answers 200 from the first byte on.
        val skip = if (response.code == 200) dataSpec.position else 0L
        body.source().skip(skip)
        stream = body.source().inputStream()
        val contentLength = body.contentLength()
        bytesRemaining = when {
            bounded -> dataSpec.length
            contentLength != -1L -> contentLength - skip
            else -> C.LENGTH_UNSET.toLong()
        }
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val toRead = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length else minOf(length.toLong(), bytesRemaining).toInt()
        val read = stream!!.read(buffer, offset, toRead)
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = response?.request?.url?.toString()?.let(Uri::parse) ?: dataSpec?.uri

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers?.toMultimap() ?: emptyMap()

    override fun close() {
        response?.let {
            response = null
            stream = null
            it.close()
            transferEnded()
        }
    }
}
