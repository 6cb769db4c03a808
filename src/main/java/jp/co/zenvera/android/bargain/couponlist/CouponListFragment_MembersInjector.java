package jp.co.zenvera.android.bargain.couponlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.adjust.AdjustManager;

/**
 * Sets the fragment's three dependencies by writing its fields directly.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  private Provider<CouponListViewModelImpl.Factory> viewModelFactoryProvider;

  private Provider<CouponListNavigationProvider> navigationProviderProvider;

  private Provider<AdjustManager> adjustManagerProvider;

  // Sets the fields in a fixed order: view model factory, navigation provider, Adjust manager.
  // Each provider is queried once per call.
  @Override
  public void injectMembers(CouponListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationProvider(instance, navigationProviderProvider.get());
    injectAdjustManager(instance, adjustManagerProvider.get());
  }

  // This is a direct field write, so the field must stay reachable from this package.
  public static void injectViewModelFactory(CouponListFragment instance,
      CouponListViewModelImpl.Factory viewModelFactory) {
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
