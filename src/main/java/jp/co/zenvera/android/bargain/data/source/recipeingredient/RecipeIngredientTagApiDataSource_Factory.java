/*
 * Provides RecipeIngredientTagApiDataSource instances built from a kotlinx Json, a
 * BackyardClientManager and a BackyardPathConverter. The private constructor makes create the only
 * way to obtain the factory, and create keeps the three providers. Each get() resolves them and
 * forwards the values to newInstance. No instance is retained between calls.
 */
package jp.co.zenvera.android.bargain.data.source.recipeingredient;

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
public final class RecipeIngredientTagApiDataSource_Factory implements Factory<RecipeIngredientTagApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> clientManagerProvider;

  private final Provider<BackyardPathConverter> pathConverterProvider;

  private RecipeIngredientTagApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> clientManagerProvider,
      Provider<BackyardPathConverter> pathConverterProvider) {
    this.jsonProvider = jsonProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.pathConverterProvider = pathConverterProvider;
  }

  @Override
  public RecipeIngredientTagApiDataSource get() {
    // Resolves Json, then the client manager, then the path converter. A provider that throws
    // aborts the call before the data source is built.
    return newInstance(jsonProvider.get(), clientManagerProvider.get(), pathConverterProvider.get());
  }

  public static RecipeIngredientTagApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> clientManagerProvider,
      Provider<BackyardPathConverter> pathConverterProvider) {
    return new RecipeIngredientTagApiDataSource_Factory(jsonProvider, clientManagerProvider, pathConverterProvider);
  }

  // For callers that hold resolved values; it performs no provider lookups.
  public static RecipeIngredientTagApiDataSource newInstance(Json json,
      BackyardClientManager clientManager, BackyardPathConverter pathConverter) {
    return new RecipeIngredientTagApiDataSource(json, clientManager, pathConverter);
  }
}
