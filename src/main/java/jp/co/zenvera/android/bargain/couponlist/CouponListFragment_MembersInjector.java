/*
 * Fills the three injectable fields of a CouponListFragment from Dagger providers. An instance
 * built by create keeps the providers. Each injectMembers call asks every provider for a value and
 * hands it to a static setter that writes the matching fragment field directly. Those static
 * setters can also be called on their own to set a single field.
 */
package jp.co.zenvera.android.bargain.couponlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.adjust.AdjustManager;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  // Supplies the assisted view-model factory, not a view model, so the fragment decides when to
  // build its view model and with what list.
  private final Provider<CouponListViewModelImpl.Factory> viewModelFactoryProvider;

  private final Provider<CouponListNavigationProvider> navigationProviderProvider;

  private final Provider<AdjustManager> adjustManagerProvider;

  private CouponListFragment_MembersInjector(
      Provider<CouponListViewModelImpl.Factory> viewModelFactoryProvider,
      Provider<CouponListNavigationProvider> navigationProviderProvider,
      Provider<AdjustManager> adjustManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProviderProvider = navigationProviderProvider;
    this.adjustManagerProvider = adjustManagerProvider;
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // Fields are set in a fixed order: the view-model factory, then the navigation provider, then
    // the manager. If a provider throws, the fields set before it stay set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationProvider(instance, navigationProviderProvider.get());
    injectAdjustManager(instance, adjustManagerProvider.get());
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<CouponListViewModelImpl.Factory> viewModelFactoryProvider,
      Provider<CouponListNavigationProvider> navigationProviderProvider,
      Provider<AdjustManager> adjustManagerProvider) {
    return new CouponListFragment_MembersInjector(viewModelFactoryProvider, navigationProviderProvider, adjustManagerProvider);
  }

  public static void injectViewModelFactory(CouponListFragment instance,
      CouponListViewModelImpl.Factory viewModelFactory) {
    // Assigns the field directly, so the fragment's field must be non-private and visible in this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationProvider(CouponListFragment instance,
      CouponListNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectAdjustManager(CouponListFragment instance,
      AdjustManager adjustManager) {
    instance.adjustManager = adjustManager;
  }
}
