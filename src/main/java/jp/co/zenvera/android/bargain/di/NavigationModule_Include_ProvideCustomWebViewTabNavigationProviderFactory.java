/*
 * Provides a CustomWebViewTabNavigationProvider, which depends on a CustomTabsHelper. The factory
 * keeps a Provider for the helper. Each get() takes a helper from it and passes it to
 * NavigationModule.Include.INSTANCE, then rejects a null result.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideCustomWebViewTabNavigationProviderFactory implements Factory<CustomWebViewTabNavigationProvider> {
  // Queried on every get(), not once at construction, so the helper is whatever the provider
  // yields at the moment of each request.
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvideCustomWebViewTabNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public CustomWebViewTabNavigationProvider get() {
    return provideCustomWebViewTabNavigationProvider(customTabsHelperProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory. Unlike the
  // dependency-free factories, each call makes a new instance bound to the given provider.
  public static NavigationModule_Include_ProvideCustomWebViewTabNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvideCustomWebViewTabNavigationProviderFactory(customTabsHelperProvider);
  }

  // Callers that already hold a helper can pass it here directly and skip customTabsHelperProvider.
  public static CustomWebViewTabNavigationProvider provideCustomWebViewTabNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideCustomWebViewTabNavigationProvider(customTabsHelper));
  }
}
