/*
 * Sets the two injectable fields of a CouponPostedShopListActivity, its view-model factory and its
 * navigation provider, from Dagger providers. create stores the providers. injectMembers pulls one
 * value from each and passes it to a static setter that writes the field. The static setters write
 * package-visible fields directly and can be used alone to set a single field.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class CouponPostedShopListActivity_MembersInjector implements MembersInjector<CouponPostedShopListActivity> {
  // Supplies the assisted factory, so the activity chooses the page type, location and list when
  // it builds its view model.
  private final Provider<CouponPostedShopListViewModelImpl.Factory> viewModelFactoryProvider;

  private final Provider<CouponPostedShopListNavigationProvider> navigationProviderProvider;

  private CouponPostedShopListActivity_MembersInjector(
      Provider<CouponPostedShopListViewModelImpl.Factory> viewModelFactoryProvider,
      Provider<CouponPostedShopListNavigationProvider> navigationProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(CouponPostedShopListActivity instance) {
    // Each call asks both providers for a value. If the second provider throws, the view-model
    // factory is already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<CouponPostedShopListActivity> create(
      Provider<CouponPostedShopListViewModelImpl.Factory> viewModelFactoryProvider,
      Provider<CouponPostedShopListNavigationProvider> navigationProviderProvider) {
    return new CouponPostedShopListActivity_MembersInjector(viewModelFactoryProvider, navigationProviderProvider);
  }

  public static void injectViewModelFactory(CouponPostedShopListActivity instance,
      CouponPostedShopListViewModelImpl.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationProvider(CouponPostedShopListActivity instance,
      CouponPostedShopListNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
