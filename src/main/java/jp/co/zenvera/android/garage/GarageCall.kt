package jp.co.zenvera.android.garage

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * scheme://endpoint[:port]/path, then the parameter's entries added to the query.
 */
internal fun Config.urlOf(path: Path, parameter: Parameter?): HttpUrl {
    val url = "${scheme.name.lowercase()}://$endpoint${port?.let { ":$it" } ?: ""}/${path.path}".toHttpUrl()
    return url.newBuilder().apply {
        parameter?.values?.forEach { (key, value) -> addQueryParameter(key, value) }
    }.build()
}

/**
 * Runs the request on the IO dispatcher. A failure to get any response is thrown as a
 * [GarageError] that wraps it and holds the call.
 */
internal suspend fun Config.send(builder: Request.Builder): Response {
    val call = client.newCall(builder.build())
    val response = try {
        withContext(Dispatchers.IO) { call.execute() }
    } catch (e: IOException) {
        throw GarageError(e).apply { this.call = call }
    }
    if (loggingEnabled) Log.d("Garage", "${response.request.method} ${response.request.url} ${response.code}")
    return response
}
