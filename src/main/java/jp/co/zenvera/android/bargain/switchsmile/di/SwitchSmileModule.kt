package jp.co.zenvera.android.bargain.switchsmile.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManagerImpl

/**
 * Binds the one SwitchSmile manager of the app, so the application and the main activity share
 * its initialized state.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SwitchSmileModule {
    @Binds
    @Singleton
    abstract fun bindSwitchSmileManager(impl: SwitchSmileManagerImpl): SwitchSmileManager
}
