/*
 * Sets three fields of a RecipesTabFragment from providers: create stores the providers, and
 * injectMembers reads each one and assigns the value through the matching static method. The
 * static methods write the fields directly, so those fields must be visible from this package and
 * not final.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RecipesTabFragment_MembersInjector implements MembersInjector<RecipesTabFragment> {
  private final Provider<String> zenveraWebViewBaseUrlProvider;

  private final Provider<WebViewNavigationProvider> navigationProvider2Provider;

  private final Provider<RecipesTabFragmentNavigationProvider> navigationProvider3Provider;

  private RecipesTabFragment_MembersInjector(Provider<String> zenveraWebViewBaseUrlProvider,
      Provider<WebViewNavigationProvider> navigationProvider2Provider,
      Provider<RecipesTabFragmentNavigationProvider> navigationProvider3Provider) {
    this.zenveraWebViewBaseUrlProvider = zenveraWebViewBaseUrlProvider;
    this.navigationProvider2Provider = navigationProvider2Provider;
    this.navigationProvider3Provider = navigationProvider3Provider;
  }

  @Override
  public void injectMembers(RecipesTabFragment instance) {
    // Fields are set in a fixed order: base URL first, then the web view navigation provider, then
    // the recipes tab navigation provider. Each call takes fresh values from the providers, so
    // repeated injection may replace earlier values.
    injectZenveraWebViewBaseUrl(instance, zenveraWebViewBaseUrlProvider.get());
    injectNavigationProvider(instance, navigationProvider2Provider.get());
    injectRecipesTabFragmentNavigationProvider(instance, navigationProvider3Provider.get());
  }

  /**
   * The constructor is private, so this is how callers get an injector.
   */
  public static MembersInjector<RecipesTabFragment> create(
      Provider<String> zenveraWebViewBaseUrlProvider,
      Provider<WebViewNavigationProvider> navigationProvider2Provider,
      Provider<RecipesTabFragmentNavigationProvider> navigationProvider3Provider) {
    return new RecipesTabFragment_MembersInjector(zenveraWebViewBaseUrlProvider, navigationProvider2Provider, navigationProvider3Provider);
  }

  /**
   * Each field can also be set on its own from a ready value, without a provider.
   */
  public static void injectZenveraWebViewBaseUrl(RecipesTabFragment instance,
      String zenveraWebViewBaseUrl) {
    instance.zenveraWebViewBaseUrl = zenveraWebViewBaseUrl;
  }

  public static void injectNavigationProvider(RecipesTabFragment instance,
      WebViewNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectRecipesTabFragmentNavigationProvider(RecipesTabFragment instance,
      RecipesTabFragmentNavigationProvider recipesTabFragmentNavigationProvider) {
    instance.recipesTabFragmentNavigationProvider = recipesTabFragmentNavigationProvider;
  }
}
