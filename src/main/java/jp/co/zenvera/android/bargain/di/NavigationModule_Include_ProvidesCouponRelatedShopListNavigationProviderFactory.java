/*
 * Supplies CouponRelatedShopListNavigationProvider values by delegating to
 * NavigationModule.Include.INSTANCE. The module method has no parameters, so one field-less
 * factory, kept in InstanceHolder, is shared by every create caller.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.CouponRelatedShopListNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesCouponRelatedShopListNavigationProviderFactory implements Factory<CouponRelatedShopListNavigationProvider> {
  @Override
  public CouponRelatedShopListNavigationProvider get() {
    // Same path as the static method, so both entry points return what the module returns.
    return providesCouponRelatedShopListNavigationProvider();
  }

  /**
   * No provider arguments are accepted, so every call returns the identical cached factory.
   */
  public static NavigationModule_Include_ProvidesCouponRelatedShopListNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null module result, so callers never
   * receive null.
   */
  public static CouponRelatedShopListNavigationProvider providesCouponRelatedShopListNavigationProvider(
      ) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesCouponRelatedShopListNavigationProvider());
  }

  /**
   * The JVM initializes this class once, on first use in create, and that initialization creates
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesCouponRelatedShopListNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesCouponRelatedShopListNavigationProviderFactory();
  }
}
