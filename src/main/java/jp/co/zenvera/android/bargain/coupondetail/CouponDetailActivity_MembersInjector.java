/*
 * Fills the two injectable fields of CouponDetailActivity, the view model factory and the
 * navigation provider. injectMembers resolves each one from its Provider and stores it through
 * static helpers that write the field directly.
 */
package jp.co.zenvera.android.bargain.coupondetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CouponDetailActivity_MembersInjector implements MembersInjector<CouponDetailActivity> {
  private final Provider<CouponDetailViewModelImpl.Factory> viewModelFactoryProvider;

  private final Provider<CouponDetailNavigationProvider> navigationProviderProvider;

  public CouponDetailActivity_MembersInjector(
      Provider<CouponDetailViewModelImpl.Factory> viewModelFactoryProvider,
      Provider<CouponDetailNavigationProvider> navigationProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(CouponDetailActivity instance) {
    // The view model factory is assigned before the navigation provider. Neither value is checked
    // for null, so whatever the providers return is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<CouponDetailActivity> create(
      Provider<CouponDetailViewModelImpl.Factory> viewModelFactoryProvider,
      Provider<CouponDetailNavigationProvider> navigationProviderProvider) {
    return new CouponDetailActivity_MembersInjector(viewModelFactoryProvider, navigationProviderProvider);
  }

  public static void injectViewModelFactory(CouponDetailActivity instance,
      CouponDetailViewModelImpl.Factory viewModelFactory) {
    // Writing the field directly requires viewModelFactory and navigationProvider to be
    // non-private and visible in this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationProvider(CouponDetailActivity instance,
      CouponDetailNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
