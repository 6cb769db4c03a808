/*
 * Supplies CouponListNavigationProvider objects by calling the no-argument module method on
 * NavigationModule.Include.INSTANCE, reusing a single factory that has no state.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.couponlist.CouponListNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesCouponListNavigationProviderFactory implements Factory<CouponListNavigationProvider> {
  @Override
  public CouponListNavigationProvider get() {
    // Delegates to the static method, so get() and a direct static call behave the same.
    return providesCouponListNavigationProvider();
  }

  public static NavigationModule_Include_ProvidesCouponListNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponListNavigationProvider providesCouponListNavigationProvider() {
    // Non-null is enforced here: checkNotNullFromProvides throws NullPointerException if the
    // module yields null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesCouponListNavigationProvider());
  }

  /**
   * INSTANCE is created when the JVM first initializes this nested class, on the first create
   * call, and that initialization runs once.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesCouponListNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesCouponListNavigationProviderFactory();
  }
}
