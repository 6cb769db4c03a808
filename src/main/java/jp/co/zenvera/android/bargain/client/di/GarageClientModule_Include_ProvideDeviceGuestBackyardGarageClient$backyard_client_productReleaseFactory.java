/*
 * Builds the DeviceGuest-qualified GarageClient from a Config, a DeviceGuestBackyardAuthenticator,
 * a DeviceGuestAuthenticator and a CdidAttacher, passed to GarageClientModule.Include.INSTANCE.
 * create() wraps the four providers, and each get() draws fresh values and calls the static
 * method. That method throws NullPointerException if the module returns null. No scope is
 * recorded, so nothing here reuses a client across get() calls.
 */
package jp.co.zenvera.android.bargain.client.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.CdidAttacher;
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthenticator;
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestBackyardAuthenticator;
import jp.co.zenvera.android.garage.Config;
import jp.co.zenvera.android.garage.GarageClient;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest")
@DaggerGenerated
public final class GarageClientModule_Include_ProvideDeviceGuestBackyardGarageClient$backyard_client_productReleaseFactory implements Factory<GarageClient> {
  private final Provider<Config> configProvider;

  /**
   * The ZenveraUser client factory takes a ZenveraUserBackyardAuthenticator in this slot instead.
   * Both factories also take a DeviceGuestAuthenticator and a CdidAttacher.
   */
  private final Provider<DeviceGuestBackyardAuthenticator> backyardAuthenticatorProvider;

  private final Provider<DeviceGuestAuthenticator> deviceGuestAuthenticatorProvider;

  private final Provider<CdidAttacher> cdidAttacherProvider;

  private GarageClientModule_Include_ProvideDeviceGuestBackyardGarageClient$backyard_client_productReleaseFactory(Provider<Config> configProvider, Provider<DeviceGuestBackyardAuthenticator> backyardAuthenticatorProvider, Provider<DeviceGuestAuthenticator> deviceGuestAuthenticatorProvider, Provider<CdidAttacher> cdidAttacherProvider) {
    this.configProvider = configProvider;
    this.backyardAuthenticatorProvider = backyardAuthenticatorProvider;
    this.deviceGuestAuthenticatorProvider = deviceGuestAuthenticatorProvider;
    this.cdidAttacherProvider = cdidAttacherProvider;
  }

  @Override
  public GarageClient get() {
    // The providers run left to right: Config, backyard authenticator, device-guest authenticator,
    // then CdidAttacher. If an earlier one fails, the later providers are not called for that
    // get().
    return provideDeviceGuestBackyardGarageClient$backyard_client_productRelease(configProvider.get(), backyardAuthenticatorProvider.get(), deviceGuestAuthenticatorProvider.get(), cdidAttacherProvider.get());
  }

  public static GarageClientModule_Include_ProvideDeviceGuestBackyardGarageClient$backyard_client_productReleaseFactory create(Provider<Config> configProvider, Provider<DeviceGuestBackyardAuthenticator> backyardAuthenticatorProvider, Provider<DeviceGuestAuthenticator> deviceGuestAuthenticatorProvider, Provider<CdidAttacher> cdidAttacherProvider) {
    return new GarageClientModule_Include_ProvideDeviceGuestBackyardGarageClient$backyard_client_productReleaseFactory(configProvider, backyardAuthenticatorProvider, deviceGuestAuthenticatorProvider, cdidAttacherProvider);
  }

  /**
   * Can be used without providers, for example by passing the four objects directly. The null
   * check is the same as in get().
   */
  public static GarageClient provideDeviceGuestBackyardGarageClient$backyard_client_productRelease(
      Config config, DeviceGuestBackyardAuthenticator backyardAuthenticator, DeviceGuestAuthenticator deviceGuestAuthenticator, CdidAttacher cdidAttacher) {
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideDeviceGuestBackyardGarageClient$backyard_client_productRelease(config, backyardAuthenticator, deviceGuestAuthenticator, cdidAttacher));

  }
}
