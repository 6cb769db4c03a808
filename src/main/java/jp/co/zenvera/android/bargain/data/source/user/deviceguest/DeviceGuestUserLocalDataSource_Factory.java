/*
 * Creates DeviceGuestUserLocalDataSource objects for Dagger from a provider of
 * DeviceGuestTokenContainer. create wraps the provider. get fetches one container and hands it to
 * newInstance, which calls the constructor directly.
 */
package jp.co.zenvera.android.bargain.data.source.user.deviceguest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceGuestUserLocalDataSource_Factory implements Factory<DeviceGuestUserLocalDataSource> {
  private final Provider<DeviceGuestTokenContainer> containerProvider;

  public DeviceGuestUserLocalDataSource_Factory(
      Provider<DeviceGuestTokenContainer> containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public DeviceGuestUserLocalDataSource get() {
    // The container is fetched on every call and a new data source is returned each time. Whether
    // two data sources share one container depends only on the provider.
    return newInstance(containerProvider.get());
  }

  public static DeviceGuestUserLocalDataSource_Factory create(
      Provider<DeviceGuestTokenContainer> containerProvider) {
    return new DeviceGuestUserLocalDataSource_Factory(containerProvider);
  }

  // Callable without Dagger, for example with a container built by hand. The argument is passed on
  // unchecked.
  public static DeviceGuestUserLocalDataSource newInstance(DeviceGuestTokenContainer container) {
    return new DeviceGuestUserLocalDataSource(container);
  }
}
