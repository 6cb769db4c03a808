/*
 * Creates DisableVideoAdConfig from a provided Json, and RemoteKonfigConfigurator_Factory also
 * depends on this type. The Singleton scope is recorded in the annotation, while this factory
 * makes a new object on each get().
 */
package jp.co.zenvera.android.bargain.data.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisableVideoAdConfig_Factory implements Factory<DisableVideoAdConfig> {
  private final Provider<Json> jsonProvider;

  private DisableVideoAdConfig_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DisableVideoAdConfig get() {
    // The provider is resolved once per call, and its Json goes straight into the constructor.
    return newInstance(jsonProvider.get());
  }

  public static DisableVideoAdConfig_Factory create(Provider<Json> jsonProvider) {
    return new DisableVideoAdConfig_Factory(jsonProvider);
  }

  public static DisableVideoAdConfig newInstance(Json json) {
    return new DisableVideoAdConfig(json);
  }
}
