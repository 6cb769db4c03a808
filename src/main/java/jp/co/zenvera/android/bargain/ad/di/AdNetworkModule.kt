/*
 * Wires ad network services into the singleton component. The APS prefetcher interface is bound to
 * its implementation. Provider methods live in the nested object module, which exposes
 * AdManagerImpl as AdManager and supplies the screen width in dp.
 */
package jp.co.zenvera.android.bargain.ad.di

import android.app.Application
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.ad.manager.AdManagerImpl
import jp.co.zenvera.android.bargain.ad.manager.ApsAdPrefetcher
import jp.co.zenvera.android.bargain.ad.manager.ApsAdPrefetcherImpl
import jp.co.zenvera.android.common.extension.getScreenWidthDp

/**
 * 広告ネットワークのデフォルト設定
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AdNetworkModule {

    @Binds
    abstract fun bindApsAdPrefetcher(impl: ApsAdPrefetcherImpl): ApsAdPrefetcher

    @Module
    @InstallIn(SingletonComponent::class)
    object Include {
        /**
         * Returns the injected AdManagerImpl unchanged, typed as the AdManager interface.
         */
        @Provides
        @JvmName("providesAdManager\$ad_network_productRelease")
        internal fun providesAdManager(adManager: AdManagerImpl): AdManager = adManager

        @Provides
        @Named("displayWidthDp")
        fun providesDisplayWidthDp(application: Application) = application.getScreenWidthDp()
    }
}
