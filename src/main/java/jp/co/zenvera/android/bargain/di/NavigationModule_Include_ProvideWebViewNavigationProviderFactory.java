/*
 * Provides the unqualified WebViewNavigationProvider, built by NavigationModule.Include.INSTANCE
 * from a CustomTabsHelper. Another factory supplies the same type under @Named, so consumers that
 * request it without a qualifier receive this one. get() fetches the helper from the stored
 * Provider on each call.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideWebViewNavigationProviderFactory implements Factory<WebViewNavigationProvider> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvideWebViewNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public WebViewNavigationProvider get() {
    return provideWebViewNavigationProvider(customTabsHelperProvider.get());
  }

  public static NavigationModule_Include_ProvideWebViewNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvideWebViewNavigationProviderFactory(customTabsHelperProvider);
  }

  public static WebViewNavigationProvider provideWebViewNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideWebViewNavigationProvider(customTabsHelper));
  }
}
