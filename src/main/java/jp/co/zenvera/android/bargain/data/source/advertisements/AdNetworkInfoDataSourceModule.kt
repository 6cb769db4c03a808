package jp.co.zenvera.android.bargain.data.source.advertisements

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote

/**
 * Binds the AD network info sources: the API one as [Remote], the in-memory one as [Local].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AdNetworkInfoDataSourceModule {
    @Binds
    @Remote
    abstract fun bindRemoteAdNetworkInfoDataSource(impl: AdNetworkInfoApiDataSource): AdNetworkInfoDataSource

    @Binds
    @Local
    abstract fun bindLocalAdNetworkInfoDataSource(impl: AdNetworkInfoLocalDataSource): AdNetworkInfoDataSource
}
