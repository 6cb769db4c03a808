/*
 * Builds WebViewTabsApiDataSource objects from three providers: one for the client manager, one
 * for the path converter and one for the Json instance. create() only stores the providers. Each
 * get() asks every provider for a value and passes the three to newInstance(), which calls the
 * constructor. Nothing is cached here, so each get() yields a new data source.
 */
package jp.co.zenvera.android.bargain.data.source.webviewtabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewTabsApiDataSource_Factory implements Factory<WebViewTabsApiDataSource> {
  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  private final Provider<Json> jsonProvider;

  private WebViewTabsApiDataSource_Factory(Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider, Provider<Json> jsonProvider) {
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WebViewTabsApiDataSource get() {
    // Providers are read at call time rather than when the factory is made, in constructor order:
    // manager, converter, json.
    return newInstance(managerProvider.get(), converterProvider.get(), jsonProvider.get());
  }

  public static WebViewTabsApiDataSource_Factory create(
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider, Provider<Json> jsonProvider) {
    return new WebViewTabsApiDataSource_Factory(managerProvider, converterProvider, jsonProvider);
  }

  // Builds the data source directly from values already at hand, with no providers involved.
  public static WebViewTabsApiDataSource newInstance(BackyardClientManager manager,
      BackyardPathConverter converter, Json json) {
    return new WebViewTabsApiDataSource(manager, converter, json);
  }
}
