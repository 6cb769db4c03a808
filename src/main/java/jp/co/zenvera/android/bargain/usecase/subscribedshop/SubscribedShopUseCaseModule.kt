package jp.co.zenvera.android.bargain.usecase.subscribedshop

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; anything added here is available app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SubscribedShopUseCaseModule
