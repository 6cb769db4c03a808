/*
 * Hands out CouponDetailNavigationProvider values from NavigationModule.Include.INSTANCE, which
 * takes no arguments, through one factory object shared by all callers of create.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.coupondetail.CouponDetailNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesCouponDetailNavigationProviderFactory implements Factory<CouponDetailNavigationProvider> {
  @Override
  public CouponDetailNavigationProvider get() {
    return providesCouponDetailNavigationProvider();
  }

  /**
   * Always the same factory object. It holds no fields, so one instance serves every caller.
   */
  public static NavigationModule_Include_ProvidesCouponDetailNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module method runs again on each invocation, and a null result becomes a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static CouponDetailNavigationProvider providesCouponDetailNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesCouponDetailNavigationProvider());
  }

  /**
   * INSTANCE is made when this nested class is first accessed, which happens in create.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesCouponDetailNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesCouponDetailNavigationProviderFactory();
  }
}
