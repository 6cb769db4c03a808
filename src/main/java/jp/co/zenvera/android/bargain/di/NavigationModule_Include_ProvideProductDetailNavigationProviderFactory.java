/*
 * Provides a ProductDetailNavigationProvider, built by NavigationModule.Include.INSTANCE from a
 * CustomTabsHelper. The factory holds a Provider for that helper and resolves it inside get(). The
 * helper is therefore obtained only when a navigation provider is actually requested.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;
import jp.co.zenvera.android.bargain.productdetail.ProductDetailNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideProductDetailNavigationProviderFactory implements Factory<ProductDetailNavigationProvider> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  // Private, so instances come only from create(), which wraps whatever helper provider the graph
  // supplies.
  private NavigationModule_Include_ProvideProductDetailNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public ProductDetailNavigationProvider get() {
    // The helper is fetched before the module call. If obtaining it fails, the exception
    // propagates and the module method never runs.
    return provideProductDetailNavigationProvider(customTabsHelperProvider.get());
  }

  public static NavigationModule_Include_ProvideProductDetailNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvideProductDetailNavigationProviderFactory(customTabsHelperProvider);
  }

  // Takes the helper explicitly, so it works without customTabsHelperProvider.
  public static ProductDetailNavigationProvider provideProductDetailNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    // The not-null check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideProductDetailNavigationProvider(customTabsHelper));
  }
}
