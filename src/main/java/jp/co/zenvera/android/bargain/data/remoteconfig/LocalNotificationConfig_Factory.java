/*
 * Creates LocalNotificationConfig from a provided Json, and RemoteKonfigConfigurator_Factory takes
 * this type as one of its six dependencies. The type is recorded as Singleton-scoped, though this
 * factory builds a new instance on each get().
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
public final class LocalNotificationConfig_Factory implements Factory<LocalNotificationConfig> {
  private final Provider<Json> jsonProvider;

  private LocalNotificationConfig_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LocalNotificationConfig get() {
    return newInstance(jsonProvider.get());
  }

  public static LocalNotificationConfig_Factory create(Provider<Json> jsonProvider) {
    return new LocalNotificationConfig_Factory(jsonProvider);
  }

  public static LocalNotificationConfig newInstance(Json json) {
    // get() calls this with the Json it has just resolved; it can also be called directly when no
    // provider is involved.
    return new LocalNotificationConfig(json);
  }
}
