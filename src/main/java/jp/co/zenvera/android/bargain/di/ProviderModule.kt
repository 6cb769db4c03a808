package jp.co.zenvera.android.bargain.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract Hilt module in the singleton component, so bindings added here live as long as the app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProviderModule
