/*
 * Builds the ZenveraUser-qualified GarageClient via the module's provideZenveraUserGarageClient.
 * It takes four inputs: a Config, a ZenveraUserBackyardAuthenticator, a DeviceGuestAuthenticator
 * and a CdidAttacher. create() keeps the providers, and get() reads each one per call and hands
 * the values to the static method, which rejects a null client with NullPointerException. It has
 * the same shape as the device-guest client factory; only the backyard authenticator type, the
 * qualifier and the module method differ.
 */
package jp.co.zenvera.android.bargain.client.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.CdidAttacher;
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserBackyardAuthenticator;
import jp.co.zenvera.android.garage.Config;
import jp.co.zenvera.android.garage.GarageClient;
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthenticator;

/**
 * The Zenvera-user client gets the Zenvera-user backyard authenticator, the DeviceGuestAuthenticator
 * and CdidAttacher.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser")
@DaggerGenerated
public final class GarageClientModule_Include_ProvideZenveraUserGarageClient$backyard_client_productReleaseFactory implements Factory<GarageClient> {
  private final Provider<Config> configProvider;

  private final Provider<ZenveraUserBackyardAuthenticator> backyardAuthenticatorProvider;

  /**
   * The device-guest client factory also takes this type. The login-user factory has no such
   * input.
   */
  private final Provider<DeviceGuestAuthenticator> deviceGuestAuthenticatorProvider;

  private final Provider<CdidAttacher> cdidAttacherProvider;

  private GarageClientModule_Include_ProvideZenveraUserGarageClient$backyard_client_productReleaseFactory(Provider<Config> configProvider, Provider<ZenveraUserBackyardAuthenticator> backyardAuthenticatorProvider, Provider<DeviceGuestAuthenticator> deviceGuestAuthenticatorProvider, Provider<CdidAttacher> cdidAttacherProvider) {
    this.configProvider = configProvider;
    this.backyardAuthenticatorProvider = backyardAuthenticatorProvider;
    this.deviceGuestAuthenticatorProvider = deviceGuestAuthenticatorProvider;
    this.cdidAttacherProvider = cdidAttacherProvider;
  }

  @Override
  public GarageClient get() {
    // Config is fetched first, then the authenticators, then the attacher.
    return provideZenveraUserGarageClient$backyard_client_productRelease(configProvider.get(), backyardAuthenticatorProvider.get(), deviceGuestAuthenticatorProvider.get(), cdidAttacherProvider.get());
  }

  /**
   * The arguments must follow the constructor order. The two authenticator providers differ in
   * type, so swapping them fails to compile, unlike the two configuration providers of the data
   * source factory.
   */
  public static GarageClientModule_Include_ProvideZenveraUserGarageClient$backyard_client_productReleaseFactory create(Provider<Config> configProvider, Provider<ZenveraUserBackyardAuthenticator> backyardAuthenticatorProvider, Provider<DeviceGuestAuthenticator> deviceGuestAuthenticatorProvider, Provider<CdidAttacher> cdidAttacherProvider) {
    return new GarageClientModule_Include_ProvideZenveraUserGarageClient$backyard_client_productReleaseFactory(configProvider, backyardAuthenticatorProvider, deviceGuestAuthenticatorProvider, cdidAttacherProvider);
  }

  public static GarageClient provideZenveraUserGarageClient$backyard_client_productRelease(
      Config config, ZenveraUserBackyardAuthenticator backyardAuthenticator, DeviceGuestAuthenticator deviceGuestAuthenticator, CdidAttacher cdidAttacher) {
    // Forwards its four arguments unchanged and returns the module's client once it is known not
    // to be null.
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideZenveraUserGarageClient$backyard_client_productRelease(config, backyardAuthenticator, deviceGuestAuthenticator, cdidAttacher));

  }
}
