/*
 * Hilt binding that gives every request for InAppUpdateManager the @Singleton
 * InAppUpdateManagerImpl, whose AppUpdateManager comes from AppUpdateManagerModule.
 */
package jp.co.zenvera.android.bargain.update.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.update.InAppUpdateManager
import jp.co.zenvera.android.bargain.update.InAppUpdateManagerImpl

@InstallIn(SingletonComponent::class)
@Module
abstract class InAppUpdateModule {
    @Binds
    abstract fun bindInAppUpdateManager(impl: InAppUpdateManagerImpl): InAppUpdateManager
}
