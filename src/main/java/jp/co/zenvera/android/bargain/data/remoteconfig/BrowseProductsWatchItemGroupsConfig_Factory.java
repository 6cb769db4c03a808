/*
 * Creates BrowseProductsWatchItemGroupsConfig around a Json from its provider. No scope is
 * recorded, so every get() builds a separate config, and one instance does not share state with
 * another.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseProductsWatchItemGroupsConfig_Factory implements Factory<BrowseProductsWatchItemGroupsConfig> {
  private final Provider<Json> jsonProvider;

  private BrowseProductsWatchItemGroupsConfig_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public BrowseProductsWatchItemGroupsConfig get() {
    return newInstance(jsonProvider.get());
  }

  public static BrowseProductsWatchItemGroupsConfig_Factory create(Provider<Json> jsonProvider) {
    return new BrowseProductsWatchItemGroupsConfig_Factory(jsonProvider);
  }

  // Builds the config directly from a Json with no provider, and get() routes through here so both
  // paths construct it the same way.
  public static BrowseProductsWatchItemGroupsConfig newInstance(Json json) {
    return new BrowseProductsWatchItemGroupsConfig(json);
  }
}
