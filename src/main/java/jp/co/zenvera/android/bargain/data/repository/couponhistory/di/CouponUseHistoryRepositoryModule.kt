/*
 * Tells Hilt, for the app-wide singleton component, how to build the coupon use history
 * repository. It wraps the injected local data source in the implementation along with a fixed
 * integer argument.
 */
package jp.co.zenvera.android.bargain.data.repository.couponhistory.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSource

@Module
@InstallIn(SingletonComponent::class)
object CouponUseHistoryRepositoryModule {

    @Provides
    @JvmName("proviedesCouponUseHistoryRepository\$data_productRelease")
    fun provideRepository(local: CouponUseHistoryLocalDataSource): CouponUseHistoryRepository {
        // The value 600 goes unchanged to the implementation as its second constructor argument.
        return CouponUseHistoryRepositoryImpl(
            local,
            600
        )
    }
}
