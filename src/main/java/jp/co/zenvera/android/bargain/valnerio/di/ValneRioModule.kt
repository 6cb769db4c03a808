package jp.co.zenvera.android.bargain.valnerio.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigureImpl

/**
 * Binds the one ValneRio configuration of the app, so every user shares its initialized state.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ValneRioModule {
    @Binds
    @Singleton
    abstract fun bindValneRioConfigure(impl: ValneRioConfigureImpl): ValneRioConfigure
}
