/*
 * Creates NetPromoterScoreConfig from a Json supplied by its provider. No scope is recorded, so
 * each request resolves the Json again and yields a new config.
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
public final class NetPromoterScoreConfig_Factory implements Factory<NetPromoterScoreConfig> {
  private final Provider<Json> jsonProvider;

  private NetPromoterScoreConfig_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public NetPromoterScoreConfig get() {
    // If the Json provider throws, no config is created and the exception propagates out of get().
    return newInstance(jsonProvider.get());
  }

  public static NetPromoterScoreConfig_Factory create(Provider<Json> jsonProvider) {
    return new NetPromoterScoreConfig_Factory(jsonProvider);
  }

  public static NetPromoterScoreConfig newInstance(Json json) {
    return new NetPromoterScoreConfig(json);
  }
}
