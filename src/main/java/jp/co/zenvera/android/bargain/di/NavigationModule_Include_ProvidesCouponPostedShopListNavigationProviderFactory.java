/*
 * Provides CouponPostedShopListNavigationProvider instances through
 * NavigationModule.Include.INSTANCE. The module method takes no arguments, so the factory needs no
 * fields and create hands every caller the same object.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesCouponPostedShopListNavigationProviderFactory implements Factory<CouponPostedShopListNavigationProvider> {
  @Override
  public CouponPostedShopListNavigationProvider get() {
    return providesCouponPostedShopListNavigationProvider();
  }

  /**
   * Returns the holder's single factory rather than allocating one, which works because the
   * factory carries no state.
   */
  public static NavigationModule_Include_ProvidesCouponPostedShopListNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call reaches the module method again with nothing cached. A null from the module is
   * turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static CouponPostedShopListNavigationProvider providesCouponPostedShopListNavigationProvider(
      ) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesCouponPostedShopListNavigationProvider());
  }

  /**
   * Lazy holder: the factory is built on first access to this class, not when the outer class
   * loads.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesCouponPostedShopListNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesCouponPostedShopListNavigationProviderFactory();
  }
}
