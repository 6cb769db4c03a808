/*
 * Builds BackyardPathConverter from the device-guest token container and the user container. get
 * pulls one value from each provider per call, and newInstance passes them to the constructor in
 * that order.
 */
package jp.co.zenvera.android.bargain.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer;
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;

/**
 * The singleton scope is recorded only as metadata. This factory does not cache, so any single
 * instance must come from the component that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BackyardPathConverter_Factory implements Factory<BackyardPathConverter> {
  private final Provider<DeviceGuestTokenContainer> deviceGuestTokenContainerProvider;

  private final Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  private BackyardPathConverter_Factory(
      Provider<DeviceGuestTokenContainer> deviceGuestTokenContainerProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider) {
    this.deviceGuestTokenContainerProvider = deviceGuestTokenContainerProvider;
    this.zenveraUserContainerProvider = zenveraUserContainerProvider;
  }

  @Override
  public BackyardPathConverter get() {
    // Arguments evaluate left to right, so the device-guest container is requested before the user
    // container.
    return newInstance(deviceGuestTokenContainerProvider.get(), zenveraUserContainerProvider.get());
  }

  public static BackyardPathConverter_Factory create(
      Provider<DeviceGuestTokenContainer> deviceGuestTokenContainerProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider) {
    return new BackyardPathConverter_Factory(deviceGuestTokenContainerProvider, zenveraUserContainerProvider);
  }

  /**
   * The two parameter types differ, so a mismatched argument order fails to compile.
   */
  public static BackyardPathConverter newInstance(
      DeviceGuestTokenContainer deviceGuestTokenContainer,
      ZenveraUserContainer zenveraUserContainer) {
    return new BackyardPathConverter(deviceGuestTokenContainer, zenveraUserContainer);
  }
}
