/*
 * Builds DeviceGuestAuthenticator from a Json instance, a Config and the device-guest token
 * container. get reads each provider once per call in that order and passes the values to
 * newInstance, which forwards them to the constructor.
 */
package jp.co.zenvera.android.bargain.client.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.garage.Config;

import kotlinx.serialization.json.Json;

/**
 * Empty scope metadata means the binding is unscoped, so every get produces a new authenticator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceGuestAuthenticator_Factory implements Factory<DeviceGuestAuthenticator> {
  private final Provider<Json> jsonProvider;

  private final Provider<Config> configProvider;

  private final Provider<DeviceGuestTokenContainer> deviceGuestTokenContainerProvider;

  private DeviceGuestAuthenticator_Factory(Provider<Json> jsonProvider,
      Provider<Config> configProvider,
      Provider<DeviceGuestTokenContainer> deviceGuestTokenContainerProvider) {
    this.jsonProvider = jsonProvider;
    this.configProvider = configProvider;
    this.deviceGuestTokenContainerProvider = deviceGuestTokenContainerProvider;
  }

  @Override
  public DeviceGuestAuthenticator get() {
    // No null checks happen here; whatever the providers return goes straight to the constructor.
    return newInstance(jsonProvider.get(), configProvider.get(), deviceGuestTokenContainerProvider.get());
  }

  public static DeviceGuestAuthenticator_Factory create(Provider<Json> jsonProvider,
      Provider<Config> configProvider,
      Provider<DeviceGuestTokenContainer> deviceGuestTokenContainerProvider) {
    return new DeviceGuestAuthenticator_Factory(jsonProvider, configProvider, deviceGuestTokenContainerProvider);
  }

  /**
   * Each parameter has a distinct type, so a wrong argument order fails to compile rather than
   * mixing up dependencies.
   */
  public static DeviceGuestAuthenticator newInstance(Json json, Config config,
      DeviceGuestTokenContainer deviceGuestTokenContainer) {
    return new DeviceGuestAuthenticator(json, config, deviceGuestTokenContainer);
  }
}
