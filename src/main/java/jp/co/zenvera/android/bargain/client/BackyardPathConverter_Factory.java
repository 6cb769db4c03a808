package jp.co.zenvera.android.bargain.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer;
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;

/**
 * Creates a BackyardPathConverter on each get(). Whether both containers are shared instances
 * depends on how their providers are bound, not on this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackyardPathConverter_Factory implements Factory<BackyardPathConverter> {
  private Provider<DeviceGuestTokenContainer> deviceGuestTokenContainerProvider;

  private Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  @Override
  public BackyardPathConverter get() {
    return newInstance(deviceGuestTokenContainerProvider.get(), zenveraUserContainerProvider.get());
  }

  public static BackyardPathConverter newInstance(
      DeviceGuestTokenContainer deviceGuestTokenContainer,
      ZenveraUserContainer zenveraUserContainer) {
    return new BackyardPathConverter(deviceGuestTokenContainer, zenveraUserContainer);
  }
}
