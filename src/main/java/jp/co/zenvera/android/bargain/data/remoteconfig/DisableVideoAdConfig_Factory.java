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
public final class DisableVideoAdConfig_Factory implements Factory<DisableVideoAdConfig> {
  private Provider<Json> jsonProvider;

  @Override
  public DisableVideoAdConfig get() {
    return newInstance(jsonProvider.get());
  }

  // Static path taking the Json directly, so code that already holds a Json can build the config
  // without going through a Provider.
  public static DisableVideoAdConfig newInstance(Json json) {
    return new DisableVideoAdConfig(json);
  }
}
