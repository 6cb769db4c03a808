package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

/**
 * Needs a CustomTabsHelper, which it takes from the injected provider rather than holding one
 * directly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideCustomWebViewTabNavigationProviderFactory implements Factory<CustomWebViewTabNavigationProvider> {
  // Held as a Provider so the helper is resolved on each get(), not when the factory is built.
  private final Provider<CustomTabsHelper> helperProvider;

  public NavigationModule_Include_ProvideCustomWebViewTabNavigationProviderFactory(
      Provider<CustomTabsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CustomWebViewTabNavigationProvider get() {
    return provideCustomWebViewTabNavigationProvider(helperProvider.get());
  }

  // Callers that already hold a helper can pass it here directly and skip helperProvider.
  public static CustomWebViewTabNavigationProvider provideCustomWebViewTabNavigationProvider(
      CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.provideCustomWebViewTabNavigationProvider(helper));
  }
}
