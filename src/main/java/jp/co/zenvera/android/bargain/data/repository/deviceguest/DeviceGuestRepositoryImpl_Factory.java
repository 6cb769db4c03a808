/*
 * Builds DeviceGuestRepositoryImpl objects on request. create wraps a provider of the token
 * container. Each get call pulls a container from that provider and passes it through newInstance
 * to the constructor. Nothing is cached here, so every get returns a separate repository.
 */
package jp.co.zenvera.android.bargain.data.repository.deviceguest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceGuestRepositoryImpl_Factory implements Factory<DeviceGuestRepositoryImpl> {
  /**
   * The provider is consulted on every get and is not null-checked. A null provider passed to
   * create fails only at the first get.
   */
  private final Provider<DeviceGuestTokenContainer> containerProvider;

  private DeviceGuestRepositoryImpl_Factory(Provider<DeviceGuestTokenContainer> containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public DeviceGuestRepositoryImpl get() {
    return newInstance(containerProvider.get());
  }

  public static DeviceGuestRepositoryImpl_Factory create(
      Provider<DeviceGuestTokenContainer> containerProvider) {
    return new DeviceGuestRepositoryImpl_Factory(containerProvider);
  }

  /**
   * Lets a caller that already holds a container build the repository directly, skipping the
   * provider.
   */
  public static DeviceGuestRepositoryImpl newInstance(DeviceGuestTokenContainer container) {
    return new DeviceGuestRepositoryImpl(container);
  }
}
