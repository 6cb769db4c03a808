/*
 * Fills the navigationProvider field of CouponRelatedShopListActivity. The container builds this
 * injector with create, and injectMembers fetches a value from the provider on each call and
 * writes it through injectNavigationProvider.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CouponRelatedShopListActivity_MembersInjector implements MembersInjector<CouponRelatedShopListActivity> {
  private final Provider<CouponRelatedShopListNavigationProvider> navigationProviderProvider;

  private CouponRelatedShopListActivity_MembersInjector(
      Provider<CouponRelatedShopListNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(CouponRelatedShopListActivity instance) {
    // A fresh provider lookup happens per injection, so whether activities share one navigation
    // provider depends on that provider's scoping.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<CouponRelatedShopListActivity> create(
      Provider<CouponRelatedShopListNavigationProvider> navigationProviderProvider) {
    return new CouponRelatedShopListActivity_MembersInjector(navigationProviderProvider);
  }

  /**
   * Writes the field directly, so the field needs at least package visibility. The static form
   * lets the component inject without holding an injector instance.
   */
  public static void injectNavigationProvider(CouponRelatedShopListActivity instance,
      CouponRelatedShopListNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
