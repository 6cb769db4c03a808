package jp.co.zenvera.android.bargain.feature.recipestab.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipesTabActivity_MembersInjector implements MembersInjector<RecipesTabActivity> {
  private Provider<WebViewNavigationProvider> webViewNavigationProviderProvider;

  @Override
  public void injectMembers(RecipesTabActivity instance) {
    // Each call takes a new value from the provider rather than reusing an earlier one.
    injectWebViewNavigationProvider(instance, webViewNavigationProviderProvider.get());
  }

  // The WebViewNavigationProvider is stored in the field named navigationProvider, so that field
  // must accept this type and be reachable from this package.
  public static void injectWebViewNavigationProvider(RecipesTabActivity instance,
      WebViewNavigationProvider webViewNavigationProvider) {
    instance.navigationProvider = webViewNavigationProvider;
  }
}
