/*
 * Binds the coupon notification intent provider interface to its implementation. The provider is
 * unscoped, so each injection receives a newly constructed
 * CouponNotificationFrameworkDataSourceIntentProviderImpl.
 */
package jp.co.zenvera.android.bargain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import jp.co.zenvera.android.bargain.data.source.couponnotification.framework.CouponNotificationFrameworkDataSourceIntentProvider
import jp.co.zenvera.android.bargain.intent.provider.CouponNotificationFrameworkDataSourceIntentProviderImpl

@Module
@InstallIn(SingletonComponent::class)
object IntentModule {

    @Provides
    fun provideCouponNotificationFrameworkDataSourceIntentProvider(): CouponNotificationFrameworkDataSourceIntentProvider {

        return CouponNotificationFrameworkDataSourceIntentProviderImpl()
    }
}
