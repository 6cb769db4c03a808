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
import okhttp3.OkHttpClient

/**
 * No scope annotation, so each injection builds a new AdIdProviderImpl or data source factory. The
 * video factory gets the injected OkHttpClient and application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object CoreAndroidModule {

    @Provides
    fun provideAdIdProvider(application: Application): AdIdProvider = AdIdProviderImpl(application)

    @Provides
    fun provideCommercialVideoDataSourceFactory(
        application: Application,
        okHttpClient: OkHttpClient
    ): CommercialVideoDataSourceFactory = CommercialVideoDataSourceFactoryImpl(application, okHttpClient)
}
