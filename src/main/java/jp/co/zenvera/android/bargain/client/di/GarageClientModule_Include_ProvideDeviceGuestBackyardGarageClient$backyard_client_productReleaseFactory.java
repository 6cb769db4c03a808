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

/**
 * Device-guest GarageClient that pairs the backyard authenticator with the guest authenticator and
 * CdidAttacher over one Config.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarageClientModule_Include_ProvideDeviceGuestBackyardGarageClient$backyard_client_productReleaseFactory implements Factory<GarageClient> {
  private Provider<Config> configProvider;

  private Provider<DeviceGuestBackyardAuthenticator> backyardAuthenticatorProvider;

  private Provider<DeviceGuestAuthenticator> guestAuthenticatorProvider;

  private Provider<CdidAttacher> cdidAttacherProvider;

  @Override
  public GarageClient get() {
    // Arguments are evaluated left to right, so the config provider is asked first. If it throws,
    // no authenticator is fetched.
    return proxyProvideDeviceGuestBackyardGarageClient(configProvider.get(), backyardAuthenticatorProvider.get(), guestAuthenticatorProvider.get(), cdidAttacherProvider.get());
  }

  /**
   * Parameter order must match provideDeviceGuestGarageClient, whose two authenticators have
   * different types.
   */
  public static GarageClient proxyProvideDeviceGuestBackyardGarageClient(Config config,
      DeviceGuestBackyardAuthenticator backyardAuthenticator,
      DeviceGuestAuthenticator guestAuthenticator, CdidAttacher cdidAttacher) {
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideDeviceGuestGarageClient(config, backyardAuthenticator, guestAuthenticator, cdidAttacher));

  }
}
