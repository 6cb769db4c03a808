/*
 * Dagger members injector that fills RecipesTabActivity's navigationProvider with a
 * WebViewNavigationProvider. The qualifier metadata lists javax.inject.Named, so the binding
 * supplied here carries a name qualifier. injectMembers takes a value from the provider and hands
 * it to the static setter.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipesTabActivity_MembersInjector implements MembersInjector<RecipesTabActivity> {
  private final Provider<WebViewNavigationProvider> webViewNavigationProviderProvider;

  private RecipesTabActivity_MembersInjector(
      Provider<WebViewNavigationProvider> webViewNavigationProviderProvider) {
    this.webViewNavigationProviderProvider = webViewNavigationProviderProvider;
  }

  @Override
  public void injectMembers(RecipesTabActivity instance) {
    // The provider is asked for a value on every injection. Whether that value is shared depends
    // on the binding's scope.
    injectNavigationProvider(instance, webViewNavigationProviderProvider.get());
  }

  public static MembersInjector<RecipesTabActivity> create(
      Provider<WebViewNavigationProvider> webViewNavigationProviderProvider) {
    return new RecipesTabActivity_MembersInjector(webViewNavigationProviderProvider);
  }

  public static void injectNavigationProvider(RecipesTabActivity instance,
      WebViewNavigationProvider webViewNavigationProvider) {
    // This is a direct field write, so navigationProvider must be visible from this package, and
    // its type must accept a WebViewNavigationProvider.
    instance.navigationProvider = webViewNavigationProvider;
  }
}
