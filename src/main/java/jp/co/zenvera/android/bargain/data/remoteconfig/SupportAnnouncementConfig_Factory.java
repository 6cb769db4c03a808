/*
 * Creates SupportAnnouncementConfig from a provided Json. No scope is recorded, so each get() call
 * resolves the provider and constructs a separate config.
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
public final class SupportAnnouncementConfig_Factory implements Factory<SupportAnnouncementConfig> {
  private final Provider<Json> jsonProvider;

  // The factory keeps the provider rather than a Json, so each call picks up the provider's
  // current result. create() is the only public way to build the factory.
  private SupportAnnouncementConfig_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SupportAnnouncementConfig get() {
    return newInstance(jsonProvider.get());
  }

  public static SupportAnnouncementConfig_Factory create(Provider<Json> jsonProvider) {
    return new SupportAnnouncementConfig_Factory(jsonProvider);
  }

  public static SupportAnnouncementConfig newInstance(Json json) {
    return new SupportAnnouncementConfig(json);
  }
}
