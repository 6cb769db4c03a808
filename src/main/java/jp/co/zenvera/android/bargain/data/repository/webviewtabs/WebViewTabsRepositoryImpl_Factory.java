/*
 * Builds WebViewTabsRepositoryImpl from a WebViewTabsDataSource provider. get() resolves the
 * provider and passes the result through newInstance().
 */
package jp.co.zenvera.android.bargain.data.repository.webviewtabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.webviewtabs.WebViewTabsDataSource;

/**
 * Singleton scope is recorded here as metadata only. This factory still builds a new repository on
 * every get(), so sharing one instance relies on the component wrapping it in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebViewTabsRepositoryImpl_Factory implements Factory<WebViewTabsRepositoryImpl> {
  private final Provider<WebViewTabsDataSource> sourceProvider;

  private WebViewTabsRepositoryImpl_Factory(Provider<WebViewTabsDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WebViewTabsRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static WebViewTabsRepositoryImpl_Factory create(
      Provider<WebViewTabsDataSource> sourceProvider) {
    return new WebViewTabsRepositoryImpl_Factory(sourceProvider);
  }

  public static WebViewTabsRepositoryImpl newInstance(WebViewTabsDataSource source) {
    return new WebViewTabsRepositoryImpl(source);
  }
}
