package jp.co.zenvera.android.bargain.feature.recipestab.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;

@QualifierMetadata
@DaggerGenerated
public final class RecipesTabFragment_MembersInjector implements MembersInjector<RecipesTabFragment> {
  private Provider<String> zenveraWebViewBaseUrlProvider;

  private Provider<WebViewNavigationProvider> navigationProvider2Provider;

  private Provider<RecipesTabFragmentNavigationProvider> navigationProvider3Provider;

  @Override
  public void injectMembers(RecipesTabFragment instance) {
    injectZenveraWebViewBaseUrl(instance, zenveraWebViewBaseUrlProvider.get());
    injectNavigationProvider(instance, navigationProvider2Provider.get());
    injectRecipesTabFragmentNavigationProvider(instance, navigationProvider3Provider.get());
  }

  /**
   * These static setters write fields directly, so those fields in RecipesTabFragment must stay
   * non-private and keep these names.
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
