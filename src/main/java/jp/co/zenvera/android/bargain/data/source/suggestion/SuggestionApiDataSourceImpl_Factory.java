/*
 * Creates SuggestionApiDataSourceImpl objects for Dagger from two providers, one for
 * BackyardClientManager and one for Gson. create only stores the providers in a new factory. get
 * resolves both providers and passes the values to newInstance, which calls the constructor with
 * them in the same order.
 */
package jp.co.zenvera.android.bargain.data.source.suggestion;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestionApiDataSourceImpl_Factory implements Factory<SuggestionApiDataSourceImpl> {
  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  public SuggestionApiDataSourceImpl_Factory(Provider<BackyardClientManager> managerProvider,
      Provider<Gson> gsonProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SuggestionApiDataSourceImpl get() {
    // Java evaluates arguments left to right, so the manager provider is queried before the Gson
    // provider. Both are queried again on every call, and nothing is cached here.
    return newInstance(managerProvider.get(), gsonProvider.get());
  }

  public static SuggestionApiDataSourceImpl_Factory create(
      Provider<BackyardClientManager> managerProvider, Provider<Gson> gsonProvider) {
    return new SuggestionApiDataSourceImpl_Factory(managerProvider, gsonProvider);
  }

  public static SuggestionApiDataSourceImpl newInstance(BackyardClientManager manager, Gson gson) {
    return new SuggestionApiDataSourceImpl(manager, gson);
  }
}
