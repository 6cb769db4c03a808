/*
 * Registers the AB test feature's Hilt bindings in the app-wide singleton component. Code asking
 * for ABTestManager gets ABTestManagerImpl. The AB test listener is also added to the shared set
 * of remote config fetch listeners.
 */
package jp.co.zenvera.android.bargain.abtest.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.abtest.ABTestManager
import jp.co.zenvera.android.bargain.abtest.ABTestManagerImpl
import jp.co.zenvera.android.bargain.abtest.remoteconfig.listener.ABTestRemoteKonfigFetchedListener
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.RemoteKonfigFetchedListener

/**
 * AB テスト関連の DI依存性注入 用クラス
 */
@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
abstract class ABTestModule {
    /**
     * Singleton scope means one manager instance is shared by every injection site, including the
     * listener bound below.
     */
    @Singleton
    @Binds
    internal abstract fun bindABTestManager(impl: ABTestManagerImpl): ABTestManager

    @Binds
    @IntoSet
    abstract fun bindABTestRemoteKonfigFetchedListener(listener: ABTestRemoteKonfigFetchedListener): RemoteKonfigFetchedListener
}
