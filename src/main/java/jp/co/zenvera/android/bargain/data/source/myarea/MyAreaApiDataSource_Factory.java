/*
 * Creates MyAreaApiDataSource objects for dependency injection. It keeps providers for Json,
 * BackyardClientManager and BackyardPathConverter. get() resolves them in that order and passes
 * the results to newInstance(), which calls the constructor. A change to the constructor's
 * parameters has to be mirrored in newInstance(), get(), this factory's constructor and create().
 */
package jp.co.zenvera.android.bargain.data.source.myarea;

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
public final class MyAreaApiDataSource_Factory implements Factory<MyAreaApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public MyAreaApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public MyAreaApiDataSource get() {
    // Returns a fresh MyAreaApiDataSource on each call. If a provider's get() fails, the call ends
    // before construction.
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static MyAreaApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new MyAreaApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  // Can be used without providers, to build the object by hand around given values.
  public static MyAreaApiDataSource newInstance(Json json, BackyardClientManager manager,
      BackyardPathConverter converter) {
    return new MyAreaApiDataSource(json, manager, converter);
  }
}
