/*
 * Builds the web view view model from a header provider. get() resolves the dependency from its
 * Provider and hands it to newInstance, which calls the constructor, while create() wraps a
 * Provider for the dependency graph.
 */
package jp.co.zenvera.android.bargain.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenveraWebViewViewModel_Factory implements Factory<ZenveraWebViewViewModel> {
  private final Provider<WebViewHeaderProvider> headerProvider;

  private ZenveraWebViewViewModel_Factory(Provider<WebViewHeaderProvider> headerProvider) {
    this.headerProvider = headerProvider;
  }

  @Override
  public ZenveraWebViewViewModel get() {
    // Each call resolves the header provider again and returns a new view model instance.
    return newInstance(headerProvider.get());
  }

  public static ZenveraWebViewViewModel_Factory create(
      Provider<WebViewHeaderProvider> headerProvider) {
    return new ZenveraWebViewViewModel_Factory(headerProvider);
  }

  public static ZenveraWebViewViewModel newInstance(WebViewHeaderProvider headerProvider) {
    return new ZenveraWebViewViewModel(headerProvider);
  }
}
