/*
 * Builds ProductApiDataSource objects from four dependencies: a Gson instance, a kotlinx Json
 * instance, a BackyardClientManager and a BackyardPathConverter. create captures one provider per
 * dependency in a factory whose constructor is private. get() asks each provider in turn and
 * forwards the results to newInstance. Nothing is cached, so each get() yields a new data source.
 */
package jp.co.zenvera.android.bargain.data.source.product;

import com.google.gson.Gson;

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
    "rawtypes"
})
public final class ProductApiDataSource_Factory implements Factory<ProductApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> clientManagerProvider;

  private final Provider<BackyardPathConverter> pathConverterProvider;

  private ProductApiDataSource_Factory(Provider<Gson> gsonProvider, Provider<Json> jsonProvider,
      Provider<BackyardClientManager> clientManagerProvider,
      Provider<BackyardPathConverter> pathConverterProvider) {
    this.gsonProvider = gsonProvider;
    this.jsonProvider = jsonProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.pathConverterProvider = pathConverterProvider;
  }

  @Override
  public ProductApiDataSource get() {
    // Java evaluates arguments left to right, so Gson is resolved first and the path converter
    // last. The values are passed on without null checks.
    return newInstance(gsonProvider.get(), jsonProvider.get(), clientManagerProvider.get(), pathConverterProvider.get());
  }

  public static ProductApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<Json> jsonProvider, Provider<BackyardClientManager> clientManagerProvider,
      Provider<BackyardPathConverter> pathConverterProvider) {
    return new ProductApiDataSource_Factory(gsonProvider, jsonProvider, clientManagerProvider, pathConverterProvider);
  }

  // Direct construction path for callers that already hold the four objects; the argument order
  // must match the constructor's.
  public static ProductApiDataSource newInstance(Gson gson, Json json,
      BackyardClientManager clientManager, BackyardPathConverter pathConverter) {
    return new ProductApiDataSource(gson, json, clientManager, pathConverter);
  }
}
