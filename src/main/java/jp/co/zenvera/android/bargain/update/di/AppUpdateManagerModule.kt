/*
 * Hilt module that supplies Play Core's AppUpdateManager, built from the Application, to the
 * singleton component. The provider is unscoped, so each request for it creates a new instance.
 */
package jp.co.zenvera.android.bargain.update.di

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object AppUpdateManagerModule {

    @Provides
    fun providesAppUpdateManager(
        application: Application
    ): AppUpdateManager = AppUpdateManagerFactory.create(application)
}
