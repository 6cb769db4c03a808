/*
 * Adapts ShopTopViewModel_Factory to the ShopTopViewModel.Factory interface. create forwards its
 * two listener arguments to the delegate's get. The two static methods each wrap one new adapter
 * in an InstanceFactory, so that provider returns the same adapter on every get.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class ShopTopViewModel_Factory_Impl implements ShopTopViewModel.Factory {
  private final ShopTopViewModel_Factory delegateFactory;

  ShopTopViewModel_Factory_Impl(ShopTopViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShopTopViewModel create(ShopTopContract.ImpListener impListener,
      ShopTopContract.ClickListener clickListener) {
    return delegateFactory.get(impListener, clickListener);
  }

  /**
   * Typed as javax.inject.Provider; each call builds a separate adapter around the given delegate.
   */
  public static Provider<ShopTopViewModel.Factory> create(ShopTopViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShopTopViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the other create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<ShopTopViewModel.Factory> createFactoryProvider(
      ShopTopViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShopTopViewModel_Factory_Impl(delegateFactory));
  }
}
