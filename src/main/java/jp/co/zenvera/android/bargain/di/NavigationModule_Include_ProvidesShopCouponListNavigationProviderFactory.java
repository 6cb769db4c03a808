/*
 * Supplies a ShopCouponListNavigationProvider to Dagger by calling
 * NavigationModule.Include.providesShopCouponListNavigationProvider. That module method has no
 * parameters, so the factory holds no state and is a single shared instance.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopCouponListNavigationProviderFactory implements Factory<ShopCouponListNavigationProvider> {
  public static NavigationModule_Include_ProvidesShopCouponListNavigationProviderFactory create() {
    // Same instance each time, taken from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ShopCouponListNavigationProvider providesShopCouponListNavigationProvider() {
    // Null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesShopCouponListNavigationProvider());
  }

  @Override
  public ShopCouponListNavigationProvider get() {
    // Adds nothing beyond the static method, so both entry points behave the same.
    return providesShopCouponListNavigationProvider();
  }

  /**
   * Lazily initialized holder; class loading guarantees a single factory even if create() races on
   * several threads.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesShopCouponListNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesShopCouponListNavigationProviderFactory();
  }
}
