/*
 * Builds LeafletCompareWatchCategoryApiDataSource objects from a Json provider and a
 * BackyardClientManager provider, both held since construction. On each call, get() reads one
 * value from each provider and passes them, in that order, to newInstance().
 */
package jp.co.zenvera.android.bargain.data.source.leafletcompare;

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
public final class LeafletCompareWatchCategoryApiDataSource_Factory implements Factory<LeafletCompareWatchCategoryApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  // The providers are stored without checks, so a null provider shows up as a NullPointerException
  // only when get() runs.
  public LeafletCompareWatchCategoryApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LeafletCompareWatchCategoryApiDataSource get() {
    return newInstance(jsonProvider.get(), managerProvider.get());
  }

  public static LeafletCompareWatchCategoryApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new LeafletCompareWatchCategoryApiDataSource_Factory(jsonProvider, managerProvider);
  }

  // This static path skips the providers, so the same two values can be used to build more than
  // one instance.
  public static LeafletCompareWatchCategoryApiDataSource newInstance(Json json,
      BackyardClientManager manager) {
    return new LeafletCompareWatchCategoryApiDataSource(json, manager);
  }
}
