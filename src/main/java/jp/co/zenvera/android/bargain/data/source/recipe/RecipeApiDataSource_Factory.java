package jp.co.zenvera.android.bargain.data.source.recipe;

import com.google.gson.Gson;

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
public final class RecipeApiDataSource_Factory implements Factory<RecipeApiDataSource> {
  private Provider<Json> jsonProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BackyardClientManager> clientManagerProvider;

  // Each call builds a new data source. Unlike most sibling factories this one takes no path
  // converter, and the order is Json, Gson, client manager.
  @Override
  public RecipeApiDataSource get() {
    return newInstance(jsonProvider.get(), gsonProvider.get(), clientManagerProvider.get());
  }

  // Builds from the given dependencies without using the providers.
  public static RecipeApiDataSource newInstance(Json json, Gson gson,
      BackyardClientManager clientManager) {
    return new RecipeApiDataSource(json, gson, clientManager);
  }
}
