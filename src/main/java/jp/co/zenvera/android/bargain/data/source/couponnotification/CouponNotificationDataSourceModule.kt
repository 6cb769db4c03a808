/*
 * Hilt module in the singleton component that supplies CouponNotificationRepositoryImpl wherever
 * CouponNotificationRepository is injected.
 */
package jp.co.zenvera.android.bargain.data.source.couponnotification

import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@dagger.Module
@InstallIn(SingletonComponent::class)
internal interface CouponNotificationDataSourceModule {
    @Binds
    fun bindCouponNotificationRepository(impl: CouponNotificationRepositoryImpl): CouponNotificationRepository
}
