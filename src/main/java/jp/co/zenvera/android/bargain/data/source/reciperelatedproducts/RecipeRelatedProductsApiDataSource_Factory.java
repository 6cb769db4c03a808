/*
 * Builds RecipeRelatedProductsApiDataSource objects from a BackyardClientManager, a
 * BackyardPathConverter and a kotlinx Json. create stores the three providers. get() resolves all
 * of them each time and passes the values to newInstance, producing a new data source per call.
 */
package jp.co.zenvera.android.bargain.data.source.reciperelatedproducts;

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
public final class RecipeRelatedProductsApiDataSource_Factory implements Factory<RecipeRelatedProductsApiDataSource> {
  // Field and parameter order here puts the client manager first and Json last, unlike the sibling
  // factories, so callers of create must follow this order.
  private final Provider<BackyardClientManager> clientManagerProvider;

  private final Provider<BackyardPathConverter> pathConverterProvider;

  private final Provider<Json> jsonProvider;

  private RecipeRelatedProductsApiDataSource_Factory(
      Provider<BackyardClientManager> clientManagerProvider,
      Provider<BackyardPathConverter> pathConverterProvider, Provider<Json> jsonProvider) {
    this.clientManagerProvider = clientManagerProvider;
    this.pathConverterProvider = pathConverterProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RecipeRelatedProductsApiDataSource get() {
    // Three fresh lookups per call; nothing is cached.
    return newInstance(clientManagerProvider.get(), pathConverterProvider.get(), jsonProvider.get());
  }

  public static RecipeRelatedProductsApiDataSource_Factory create(
      Provider<BackyardClientManager> clientManagerProvider,
      Provider<BackyardPathConverter> pathConverterProvider, Provider<Json> jsonProvider) {
    return new RecipeRelatedProductsApiDataSource_Factory(clientManagerProvider, pathConverterProvider, jsonProvider);
  }

  // Constructor argument order: client manager, path converter, Json.
  public static RecipeRelatedProductsApiDataSource newInstance(
      BackyardClientManager clientManager, BackyardPathConverter pathConverter, Json json) {
    return new RecipeRelatedProductsApiDataSource(clientManager, pathConverter, json);
  }
}
