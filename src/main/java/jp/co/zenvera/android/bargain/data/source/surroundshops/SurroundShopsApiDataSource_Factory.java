/*
 * Produces SurroundShopsApiDataSource objects for Dagger from providers of a kotlinx Json instance
 * and a BackyardClientManager. create stores the two providers. get resolves them and forwards the
 * results to newInstance, which calls the constructor with the Json first and the manager second.
 */
package jp.co.zenvera.android.bargain.data.source.surroundshops;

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
public final class SurroundShopsApiDataSource_Factory implements Factory<SurroundShopsApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  public SurroundShopsApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SurroundShopsApiDataSource get() {
    // Json is resolved before the manager because of left-to-right argument evaluation, and each
    // call yields a separate SurroundShopsApiDataSource.
    return newInstance(jsonProvider.get(), managerProvider.get());
  }

  public static SurroundShopsApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new SurroundShopsApiDataSource_Factory(jsonProvider, managerProvider);
  }

  // The parameter order here mirrors the constructor's, and the two types differ, so passing them
  // swapped is a compile error rather than a silent mix-up.
  public static SurroundShopsApiDataSource newInstance(Json json, BackyardClientManager manager) {
    return new SurroundShopsApiDataSource(json, manager);
  }
}
