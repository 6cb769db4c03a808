/*
 * Implements ShopTopUseCase.Factory by forwarding each createImpl(shopId) call to a
 * ShopTopUseCaseImpl_Factory, which supplies the repository, and exposes that implementation
 * through a provider.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopTopUseCase_Factory_Impl extends ShopTopUseCase.Factory {
  private final ShopTopUseCaseImpl_Factory delegateFactory;

  ShopTopUseCase_Factory_Impl(ShopTopUseCaseImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShopTopUseCaseImpl createImpl(long shopId) {
    return delegateFactory.get(shopId);
  }

  public static Provider<ShopTopUseCase.Factory> create(ShopTopUseCaseImpl_Factory delegateFactory) {
    // InstanceFactory wraps one already-built implementation, so every lookup through this
    // provider returns that same Factory object.
    return InstanceFactory.create(new ShopTopUseCase_Factory_Impl(delegateFactory));
  }

  // Same construction as create(), typed as dagger.internal.Provider instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<ShopTopUseCase.Factory> createFactoryProvider(
      ShopTopUseCaseImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ShopTopUseCase_Factory_Impl(delegateFactory));
  }
}
