/*
 * Tells Hilt which implementation to inject for five use case interfaces, in the singleton
 * component. Each @Binds method only maps an implementation type to its interface. So each
 * implementation must be injectable itself, for example through an @Inject constructor.
 */
package jp.co.zenvera.android.bargain.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.usecase.businesshours.GetBusinessHoursUseCase
import jp.co.zenvera.android.bargain.usecase.businesshours.GetBusinessHoursUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.coupon.postedshop.GetCouponPostedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.coupon.postedshop.GetCouponPostedShopsUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.lam.PostLamFrequencyCountUseCase
import jp.co.zenvera.android.bargain.usecase.lam.PostLamFrequencyCountUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCase
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCaseImpl

/**
 * Binds the use case interfaces of couponnotification, businesshours, coupon.postedshop, lam and
 * main.home to their implementations; each binding is unscoped.
 */
@Module
@InstallIn(SingletonComponent::class)
interface UseCaseModule {
    @Binds
    fun bindCouponNotificationUseCase(impl: CouponNotificationUseCaseImpl): CouponNotificationUseCase

    @Binds
    fun bindGetBusinessHoursUseCase(impl: GetBusinessHoursUseCaseImpl): GetBusinessHoursUseCase

    @Binds
    fun bindGetCouponPostedShopsUseCase(impl: GetCouponPostedShopsUseCaseImpl): GetCouponPostedShopsUseCase

    @Binds
    fun bindPostLamFrequencyCountUseCase(impl: PostLamFrequencyCountUseCaseImpl): PostLamFrequencyCountUseCase

    @Binds
    fun bindGetHomeTabItemUseCase(impl: GetHomeTabItemUseCaseImpl): GetHomeTabItemUseCase
}
