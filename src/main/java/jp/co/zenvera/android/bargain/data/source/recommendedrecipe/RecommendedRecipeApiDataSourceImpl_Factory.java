/*
 * Supplies RecommendedRecipeApiDataSourceImpl instances built from a kotlinx Json and a
 * BackyardClientManager. create stores both providers in a factory with a private constructor.
 * Each get() resolves Json first, then the client manager, and passes them to newInstance. The
 * factory keeps no instance, so every get() yields a new data source.
 */
package jp.co.zenvera.android.bargain.data.source.recommendedrecipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendedRecipeApiDataSourceImpl_Factory implements Factory<RecommendedRecipeApiDataSourceImpl> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> clientManagerProvider;

  private RecommendedRecipeApiDataSourceImpl_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> clientManagerProvider) {
    this.jsonProvider = jsonProvider;
    this.clientManagerProvider = clientManagerProvider;
  }

  @Override
  public RecommendedRecipeApiDataSourceImpl get() {
    return newInstance(jsonProvider.get(), clientManagerProvider.get());
  }

  public static RecommendedRecipeApiDataSourceImpl_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> clientManagerProvider) {
    return new RecommendedRecipeApiDataSourceImpl_Factory(jsonProvider, clientManagerProvider);
  }

  // Builds the data source directly from resolved values, with Json first and then the client
  // manager.
  public static RecommendedRecipeApiDataSourceImpl newInstance(Json json,
      BackyardClientManager clientManager) {
    return new RecommendedRecipeApiDataSourceImpl(json, clientManager);
  }
}
