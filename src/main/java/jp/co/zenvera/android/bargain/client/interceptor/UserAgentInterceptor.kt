/*
 * Adds a User-Agent header to every outgoing request. The value is read once from UserAgent at
 * construction and reused for each call; addHeader appends rather than replacing an existing
 * header.
 */
package jp.co.zenvera.android.bargain.client.interceptor

import jp.co.zenvera.android.bargain.client.plugin.UserAgent
import okhttp3.Interceptor
import javax.inject.Inject
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(userAgent: UserAgent) : Interceptor {
    private val userAgentValue: String = userAgent.getUserAgent()

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request()
            .newBuilder()
            .addHeader("User-Agent", userAgentValue)
            .build()
    )
}
