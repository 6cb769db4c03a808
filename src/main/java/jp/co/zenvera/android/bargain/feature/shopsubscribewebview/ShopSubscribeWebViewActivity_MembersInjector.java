/*
 * Fills the activity's two navigation-provider fields by direct assignment. One Provider is held
 * per field, and each injectMembers call fetches a value from both and hands it to the static
 * setters. The setters can also be called alone to set a single field.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;

@QualifierMetadata
@DaggerGenerated
public final class ShopSubscribeWebViewActivity_MembersInjector implements MembersInjector<ShopSubscribeWebViewActivity> {
  /**
   * Holding a Provider rather than a value defers get() until injection time and respects whatever
   * scope that binding has.
   */
  private final Provider<WebViewNavigationProvider> webViewNavigationProvider;

  private final Provider<ShopSubscribeWebViewNavigationProvider> navigationProvider;

  public ShopSubscribeWebViewActivity_MembersInjector(
      Provider<WebViewNavigationProvider> webViewNavigationProvider,
      Provider<ShopSubscribeWebViewNavigationProvider> navigationProvider) {
    this.webViewNavigationProvider = webViewNavigationProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ShopSubscribeWebViewActivity> create(
      Provider<WebViewNavigationProvider> webViewNavigationProvider,
      Provider<ShopSubscribeWebViewNavigationProvider> navigationProvider) {
    return new ShopSubscribeWebViewActivity_MembersInjector(webViewNavigationProvider, navigationProvider);
  }

  @Override
  public void injectMembers(ShopSubscribeWebViewActivity instance) {
    // The web-view provider is set first. If get() throws here, the second field is left unset.
    injectWebViewNavigationProvider(instance, webViewNavigationProvider.get());
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static void injectWebViewNavigationProvider(ShopSubscribeWebViewActivity instance,
      WebViewNavigationProvider webViewNavigationProvider) {
    // The assignment is direct, so the activity's field must be visible from this package.
    instance.webViewNavigationProvider = webViewNavigationProvider;
  }

  public static void injectNavigationProvider(ShopSubscribeWebViewActivity instance,
      ShopSubscribeWebViewNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
