package jp.co.zenvera.android.bargain.data.source.couponnotification

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so anything it binds lives for the whole application.
 */
@dagger.Module
@InstallIn(SingletonComponent::class)
internal interface CouponNotificationDataSourceModule
