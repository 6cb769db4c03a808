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
  private Provider<BackyardClientManager> managerProvider;

  private Provider<BackyardPathConverter> converterProvider;

  private Provider<Json> jsonProvider;

  // Each call pulls fresh values from all three providers and builds a new data source; nothing is
  // cached.
  @Override
  public WebViewTabsApiDataSource get() {
    return newInstance(managerProvider.get(), converterProvider.get(), jsonProvider.get());
  }

  // Argument order must match the WebViewTabsApiDataSource constructor: manager, converter, then
  // json.
  public static WebViewTabsApiDataSource newInstance(BackyardClientManager manager,
      BackyardPathConverter converter, Json json) {
    return new WebViewTabsApiDataSource(manager, converter, json);
  }
}
