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
  private Provider<Json> jsonProvider;

  private Provider<BackyardClientManager> clientManagerProvider;

  // Each call builds a new data source from the Json and client manager providers. No path
  // converter is involved.
  @Override
  public RecommendedRecipeApiDataSourceImpl get() {
    return newInstance(jsonProvider.get(), clientManagerProvider.get());
  }

  // Builds from already resolved dependencies without any provider lookup.
  public static RecommendedRecipeApiDataSourceImpl newInstance(Json json,
      BackyardClientManager clientManager) {
    return new RecommendedRecipeApiDataSourceImpl(json, clientManager);
  }
}
