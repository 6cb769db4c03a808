package jp.co.zenvera.android.bargain.data.source.lam.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent. It declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LamApiDataSourceModule {
}
