package jp.co.zenvera.android.bargain.client.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.garage.Config;

import kotlinx.serialization.json.Json;

/**
 * Builds DeviceGuestAuthenticator from Json, Config and DeviceGuestTokenContainer in constructor
 * order. Each call yields a new authenticator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceGuestAuthenticator_Factory implements Factory<DeviceGuestAuthenticator> {
  private Provider<Json> jsonProvider;

  private Provider<Config> configProvider;

  private Provider<DeviceGuestTokenContainer> deviceGuestTokenContainerProvider;

  @Override
  public DeviceGuestAuthenticator get() {
    return newInstance(jsonProvider.get(), configProvider.get(), deviceGuestTokenContainerProvider.get());
  }

  public static DeviceGuestAuthenticator newInstance(Json json, Config config,
      DeviceGuestTokenContainer deviceGuestTokenContainer) {
    return new DeviceGuestAuthenticator(json, config, deviceGuestTokenContainer);
  }
}
