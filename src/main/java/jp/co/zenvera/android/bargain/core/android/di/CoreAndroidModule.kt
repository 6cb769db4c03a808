package jp.co.zenvera.android.bargain.core.android.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactoryImpl
import jp.co.zenvera.android.bargain.core.android.util.AdIdProviderImpl
import jp.co.zenvera.android.common.provider.AdIdProvider
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Each injection builds a new AdIdProviderImpl. The video data source factory is one per process,
 * as its cache folder allows one SimpleCache only; it gets the injected OkHttpClient and application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object CoreAndroidModule {

    @Provides
    @JvmName("providesAdId")
    fun provideAdIdProvider(application: Application): AdIdProvider = AdIdProviderImpl(application)

    @Singleton
    @Provides
    @JvmName("providesCommercialVideoDataSourceFactory")
    fun provideCommercialVideoDataSourceFactory(
        application: Application,
        okHttpClient: OkHttpClient
    ): CommercialVideoDataSourceFactory = CommercialVideoDataSourceFactoryImpl(application, okHttpClient)
}
