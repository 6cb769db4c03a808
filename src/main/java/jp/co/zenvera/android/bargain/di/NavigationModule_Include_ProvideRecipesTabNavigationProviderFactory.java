/*
 * Provides a WebViewNavigationProvider under a @Named qualifier, built by
 * NavigationModule.Include.INSTANCE from a CustomTabsHelper. Another factory supplies the same
 * type with no qualifier, so which one a consumer gets depends on whether it requests the named
 * binding.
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

/**
 * Records the javax.inject.Named qualifier on this binding. Without it, this binding would
 * duplicate the unqualified WebViewNavigationProvider binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideRecipesTabNavigationProviderFactory implements Factory<WebViewNavigationProvider> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvideRecipesTabNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public WebViewNavigationProvider get() {
    // A helper is pulled from the provider on every call and passed straight to the module.
    return provideRecipesTabNavigationProvider(customTabsHelperProvider.get());
  }

  public static NavigationModule_Include_ProvideRecipesTabNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvideRecipesTabNavigationProviderFactory(customTabsHelperProvider);
  }

  // Accepts the helper directly, bypassing customTabsHelperProvider.
  public static WebViewNavigationProvider provideRecipesTabNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideRecipesTabNavigationProvider(customTabsHelper));
  }
}
