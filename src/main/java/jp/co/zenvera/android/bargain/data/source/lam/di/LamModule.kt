package jp.co.zenvera.android.bargain.data.source.lam.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import jp.co.zenvera.android.bargain.data.source.lam.LamService
import jp.co.zenvera.android.bargain.di.Case
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LamModule {
    /**
     * This provider has no scope, so each injection builds a new Retrofit and service. The shared
     * Json converts bodies declared as application/json. The system property `bargain.lam.url`,
     * when set, replaces the ad host, so a run can point it at a server on this machine.
     */
    @Provides
    @JvmName("providesLamService\$lam_productRelease")
    internal fun providesLamService(@Named("lamSerializer") json: Json, @Case.NonIntercepted okHttpClient: OkHttpClient): LamService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .baseUrl(System.getProperty("bargain.lam.url")?.takeIf { it.isNotEmpty() } ?: "https://ads.flyer-service.example")
            .build()
            .create(LamService::class.java)
    }
}
