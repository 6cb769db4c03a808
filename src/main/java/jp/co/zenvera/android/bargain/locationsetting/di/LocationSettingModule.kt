/*
 * Hilt module that supplies LocationRuntimePermissionLevel to the singleton graph, with the level
 * chosen by forSdkVersion from the application.
 */
package jp.co.zenvera.android.bargain.locationsetting.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel

@Module
@InstallIn(SingletonComponent::class)
object LocationSettingModule {

    @Provides
    fun providesRuntimePermissionLevel(application: Application): LocationRuntimePermissionLevel {
        return LocationRuntimePermissionLevel.forSdkVersion(application)
    }
}
