/*
 * Supplies two OkHttp clients to Hilt in the singleton component, both with 30-second connect,
 * read and write timeouts. The qualified client adds an Authorization header to every request,
 * while the unqualified one limits connections to modern TLS and runs the connectivity-check and
 * user-agent interceptors in the order they are added. Neither provider is scoped, so Hilt builds
 * a new client on each injection.
 */
package jp.co.zenvera.android.bargain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import jp.co.zenvera.android.bargain.client.interceptor.InternetActivityCheckInterceptor
import jp.co.zenvera.android.bargain.client.interceptor.UserAgentInterceptor
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer

@Module
@InstallIn(SingletonComponent::class)
object OkHttpModule {

    /**
     * Only injection points marked with the same qualifier receive this client.
     */
    @Provides
    @Case.NonIntercepted
    fun provideLamOkHttpClient(): OkHttpClient = with(
        OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
    ) {
        addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()

                // リクエストボディをバッファへ書き出す（以降は使用しない）
                val buffer = Buffer()
                originalRequest.body?.writeTo(buffer)

                // header() replaces any Authorization value the request already carries instead of
                // adding a second one.
                val authorizedRequest = chain.request().newBuilder()
                    .header("Authorization", "Bearer YOUR_API_TOKEN")
                    .build()

                return chain.proceed(authorizedRequest)
            }
        })
        build()
    }

    @Provides
    fun provideOkHttpClient(
        internetActivityCheckInterceptor: InternetActivityCheckInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
    ): OkHttpClient = with(
        OkHttpClient.Builder()
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
            .addInterceptor(internetActivityCheckInterceptor)
            .addInterceptor(userAgentInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
    ) {
        build()
    }
}
