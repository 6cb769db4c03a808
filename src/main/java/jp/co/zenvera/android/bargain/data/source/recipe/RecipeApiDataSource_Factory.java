/*
 * Builds RecipeApiDataSource objects from a kotlinx Json, a Gson and a BackyardClientManager;
 * unlike several sibling data sources it takes no path converter. create stores the three
 * providers. get() resolves them in declaration order and passes the values to newInstance, which
 * invokes the constructor. Each get() returns a new instance.
 */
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
  private final Provider<Json> jsonProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> clientManagerProvider;

  private RecipeApiDataSource_Factory(Provider<Json> jsonProvider, Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> clientManagerProvider) {
    this.jsonProvider = jsonProvider;
    this.gsonProvider = gsonProvider;
    this.clientManagerProvider = clientManagerProvider;
  }

  @Override
  public RecipeApiDataSource get() {
    // Json is resolved before Gson and the client manager, matching constructor order. The two
    // serializer arguments have different types, so swapping them would not compile.
    return newInstance(jsonProvider.get(), gsonProvider.get(), clientManagerProvider.get());
  }

  public static RecipeApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<Gson> gsonProvider, Provider<BackyardClientManager> clientManagerProvider) {
    return new RecipeApiDataSource_Factory(jsonProvider, gsonProvider, clientManagerProvider);
  }

  public static RecipeApiDataSource newInstance(Json json, Gson gson,
      BackyardClientManager clientManager) {
    return new RecipeApiDataSource(json, gson, clientManager);
  }
}
