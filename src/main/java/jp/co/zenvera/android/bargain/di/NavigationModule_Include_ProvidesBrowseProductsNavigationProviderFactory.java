/*
 * Builds BrowseProductsNavigationProvider objects for the injection graph. create stores a
 * CustomTabsHelper provider, and every get() fetches a helper from it and passes it to
 * NavigationModule.Include.INSTANCE. get() neither copies nor caches the result.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.browseproducts.BrowseProductsNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesBrowseProductsNavigationProviderFactory implements Factory<BrowseProductsNavigationProvider> {
  /**
   * Read on every get() and nothing is kept here, so whether callers share one helper depends only
   * on this provider.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesBrowseProductsNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public BrowseProductsNavigationProvider get() {
    return providesBrowseProductsNavigationProvider(customTabsHelperProvider.get());
  }

  public static NavigationModule_Include_ProvidesBrowseProductsNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvidesBrowseProductsNavigationProviderFactory(customTabsHelperProvider);
  }

  /**
   * Static, so it can be called without a factory object. checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static BrowseProductsNavigationProvider providesBrowseProductsNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesBrowseProductsNavigationProvider(customTabsHelper));
  }
}
