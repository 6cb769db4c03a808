/*
 * Fills the injected field of a CampaignActivity. injectMembers pulls one
 * WebViewNavigationProvider from the stored provider and passes it to the static setter, which
 * assigns the field directly.
 */
package jp.co.zenvera.android.bargain.campaign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;

@QualifierMetadata
@DaggerGenerated
public final class CampaignActivity_MembersInjector implements MembersInjector<CampaignActivity> {
  private final Provider<WebViewNavigationProvider> webViewNavigationProvider;

  private CampaignActivity_MembersInjector(
      Provider<WebViewNavigationProvider> webViewNavigationProvider) {
    this.webViewNavigationProvider = webViewNavigationProvider;
  }

  @Override
  public void injectMembers(CampaignActivity instance) {
    // A fresh get() happens on each injectMembers call, so injecting the same activity twice
    // overwrites the field with whatever the provider returns at that time.
    injectWebViewNavigationProvider(instance, webViewNavigationProvider.get());
  }

  public static MembersInjector<CampaignActivity> create(
      Provider<WebViewNavigationProvider> webViewNavigationProvider) {
    return new CampaignActivity_MembersInjector(webViewNavigationProvider);
  }

  public static void injectWebViewNavigationProvider(CampaignActivity instance,
      WebViewNavigationProvider webViewNavigationProvider) {
    // This is a direct field write, so the field on CampaignActivity must stay non-private and
    // reachable from this package.
    instance.webViewNavigationProvider = webViewNavigationProvider;
  }
}
