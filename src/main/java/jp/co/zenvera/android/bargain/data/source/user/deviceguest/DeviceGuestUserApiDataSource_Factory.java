/*
 * Builds DeviceGuestUserApiDataSource objects for Dagger from providers of kotlinx Json,
 * BackyardClientManager and the garage Config. create stores the providers. get resolves them in
 * that order and passes them to newInstance, which calls the constructor directly. Because
 * newInstance is static and public, it lets code build the data source from existing objects
 * without going through providers.
 */
package jp.co.zenvera.android.bargain.data.source.user.deviceguest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;
import jp.co.zenvera.android.garage.Config;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceGuestUserApiDataSource_Factory implements Factory<DeviceGuestUserApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<Config> configProvider;

  public DeviceGuestUserApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider, Provider<Config> configProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DeviceGuestUserApiDataSource get() {
    // Json is resolved first, then the manager, then the config, on every call. The factory keeps
    // nothing between calls, so each result is a new object.
    return newInstance(jsonProvider.get(), managerProvider.get(), configProvider.get());
  }

  public static DeviceGuestUserApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider, Provider<Config> configProvider) {
    // No provider is called here. Resolution is deferred until get, so a factory can be created
    // before its dependencies exist.
    return new DeviceGuestUserApiDataSource_Factory(jsonProvider, managerProvider, configProvider);
  }

  public static DeviceGuestUserApiDataSource newInstance(Json json, BackyardClientManager manager,
      Config config) {
    return new DeviceGuestUserApiDataSource(json, manager, config);
  }
}
