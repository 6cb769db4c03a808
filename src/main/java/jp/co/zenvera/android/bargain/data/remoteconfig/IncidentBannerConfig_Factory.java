/*
 * Creates IncidentBannerConfig around a Json from its provider and is recorded as
 * Singleton-scoped. The factory holds only the provider and builds a fresh config whenever get()
 * runs.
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
public final class IncidentBannerConfig_Factory implements Factory<IncidentBannerConfig> {
  private final Provider<Json> jsonProvider;

  private IncidentBannerConfig_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public IncidentBannerConfig get() {
    return newInstance(jsonProvider.get());
  }

  // Each create() call returns a separate factory bound to the given provider, and nothing is
  // shared between factories.
  public static IncidentBannerConfig_Factory create(Provider<Json> jsonProvider) {
    return new IncidentBannerConfig_Factory(jsonProvider);
  }

  public static IncidentBannerConfig newInstance(Json json) {
    return new IncidentBannerConfig(json);
  }
}
