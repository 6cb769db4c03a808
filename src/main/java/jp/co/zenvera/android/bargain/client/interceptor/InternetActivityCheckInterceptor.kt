/*
 * Passes each request on unchanged. When host resolution fails with UnknownHostException, it first
 * runs the application's internet-connection check, then rethrows the same exception so callers
 * still see the failure.
 */
package jp.co.zenvera.android.bargain.client.interceptor

import android.app.Application
import java.net.UnknownHostException
import jp.co.zenvera.android.common.extension.checkInternetConnection
import okhttp3.Interceptor
import javax.inject.Inject
import okhttp3.Response

class InternetActivityCheckInterceptor @Inject constructor(private val application: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request().newBuilder().build())
        } catch (e: UnknownHostException) {
            application.checkInternetConnection()
            throw e
        }
    }
}
