/*
 * Hilt module installed in the singleton component that binds the GeoInfo interface to
 * GeoInfoImpl, so GeoInfoReceiver's injected GeoInfo is a GeoInfoImpl.
 */
package jp.co.zenvera.android.bargain.geoinfo.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.geoinfo.GeoInfo
import jp.co.zenvera.android.bargain.geoinfo.GeoInfoImpl

@InstallIn(SingletonComponent::class)
@Module
abstract class GeoInfoModule {
    @Binds
    abstract fun bindGeoInfo(impl: GeoInfoImpl): GeoInfo
}
