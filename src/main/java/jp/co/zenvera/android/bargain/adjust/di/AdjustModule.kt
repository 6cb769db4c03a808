/*
 * Binds AdjustManagerImpl as the single app-wide AdjustManager, so Hilt injects that one instance
 * wherever AdjustManager is requested.
 */
package jp.co.zenvera.android.bargain.adjust.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.adjust.AdjustManager
import jp.co.zenvera.android.bargain.adjust.AdjustManagerImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class AdjustModule {
    @Singleton
    @Binds
    abstract fun bindAdjustManager(impl: AdjustManagerImpl): AdjustManager
}
