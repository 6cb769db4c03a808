/*
 * Tells Hilt which concrete class to supply wherever one of four subscribed-shop use case
 * interfaces is injected. Each abstract @Binds method maps its parameter's implementation type to
 * the interface it returns. Dagger reads these signatures to generate the wiring and never calls
 * the methods itself. Installing the module in SingletonComponent makes the bindings visible to
 * every component beneath it.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopUseCaseImpl

/**
 * Binds the subscribed shop use cases to their implementations, available app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SubscribedShopUseCaseModule {
    @Binds
    abstract fun bindCheckShopSubscribedUseCase(impl: CheckShopSubscribedUseCaseImpl): CheckShopSubscribedUseCase

    /**
     * Declaring a second binding for the same interface in any installed module would be a
     * duplicate-binding error.
     */
    @Binds
    abstract fun bindSubscribeShopUseCase(impl: SubscribeShopUseCaseImpl): SubscribeShopUseCase

    /**
     * This and the by-id variant below are bound separately, so either can be replaced without
     * touching the other.
     */
    @Binds
    abstract fun bindUnsubscribeShopUseCase(impl: UnsubscribeShopUseCaseImpl): UnsubscribeShopUseCase

    @Binds
    abstract fun bindUnsubscribeShopByIdUseCase(impl: UnsubscribeShopByIdUseCaseImpl): UnsubscribeShopByIdUseCase
}
