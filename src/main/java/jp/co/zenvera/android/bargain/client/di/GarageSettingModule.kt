/*
 * Supplies GarageSetting to the singleton component. The provider is unscoped, so each injection
 * receives a new GarageSetting().
 */
package jp.co.zenvera.android.bargain.client.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import jp.co.zenvera.android.bargain.client.GarageSetting

@Module
@InstallIn(SingletonComponent::class)
object GarageSettingModule {

    @JvmStatic
    @Provides
    @JvmName("provideGarageSetting\$backyard_client_productRelease")
    fun provideGarageSetting(): GarageSetting = GarageSetting()
}
