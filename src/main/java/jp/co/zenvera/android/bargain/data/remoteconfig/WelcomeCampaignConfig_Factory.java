/*
 * Creates WelcomeCampaignConfig from a provided Json, and RemoteKonfigConfigurator_Factory pulls
 * this type in. The type is recorded as Singleton-scoped, but the factory itself does no caching
 * and constructs a new instance on each get().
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
public final class WelcomeCampaignConfig_Factory implements Factory<WelcomeCampaignConfig> {
  private final Provider<Json> jsonProvider;

  private WelcomeCampaignConfig_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WelcomeCampaignConfig get() {
    // The Json is requested at this point, so a failure in its provider surfaces here rather than
    // when the factory is created.
    return newInstance(jsonProvider.get());
  }

  public static WelcomeCampaignConfig_Factory create(Provider<Json> jsonProvider) {
    return new WelcomeCampaignConfig_Factory(jsonProvider);
  }

  public static WelcomeCampaignConfig newInstance(Json json) {
    return new WelcomeCampaignConfig(json);
  }
}
