package jp.co.zenvera.android.bargain.update.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no bindings, so installing it adds nothing to the singleton component.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class InAppUpdateModule {
}
