package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

/**
 * Shares its return type with ProvideRecipesTabNavigationProviderFactory but calls
 * provideWebViewNavigationProvider on the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideWebViewNavigationProviderFactory implements Factory<WebViewNavigationProvider> {
  // A helper is fetched from this on every get(), not up front.
  private final Provider<CustomTabsHelper> helperProvider;

  public NavigationModule_Include_ProvideWebViewNavigationProviderFactory(
      Provider<CustomTabsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  // No caching: each call builds its result anew through the module.
  @Override
  public WebViewNavigationProvider get() {
    return provideWebViewNavigationProvider(helperProvider.get());
  }

  // Static variant that takes the helper as an argument.
  public static WebViewNavigationProvider provideWebViewNavigationProvider(CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.provideWebViewNavigationProvider(helper));
  }
}
