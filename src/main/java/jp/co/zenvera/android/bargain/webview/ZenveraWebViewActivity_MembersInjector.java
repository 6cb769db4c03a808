/*
 * Injects the web view activity's navigation provider field. injectMembers pulls one instance from
 * the held provider and assigns it directly to the activity's field through the static helper,
 * which callers can also use with an instance already in hand.
 */
package jp.co.zenvera.android.bargain.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;

@QualifierMetadata
@DaggerGenerated
public final class ZenveraWebViewActivity_MembersInjector implements MembersInjector<ZenveraWebViewActivity> {
  private final Provider<WebViewNavigationProvider> navigationProvider;

  private ZenveraWebViewActivity_MembersInjector(
      Provider<WebViewNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(ZenveraWebViewActivity instance) {
    // Reads the provider on every call, and the result is assigned without a null check.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<ZenveraWebViewActivity> create(
      Provider<WebViewNavigationProvider> navigationProvider) {
    return new ZenveraWebViewActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(ZenveraWebViewActivity instance,
      WebViewNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
