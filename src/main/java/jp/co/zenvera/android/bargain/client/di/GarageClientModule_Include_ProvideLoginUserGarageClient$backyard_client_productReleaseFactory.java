/*
 * Builds the ZenveraUserOnly-qualified GarageClient by passing a Config, a
 * ZenveraUserBackyardAuthenticator and a CdidAttacher to the module's
 * provideLoginUserGarageClient. create() wraps the three providers, and every get() reads each of
 * them once, in that order, and calls the static method. A null from the module becomes a
 * NullPointerException there. No scope is recorded, so the factory asks the module for a client on
 * every call.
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
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserBackyardAuthenticator;
import jp.co.zenvera.android.garage.Config;
import jp.co.zenvera.android.garage.GarageClient;

/**
 * The login-user client is the Zenvera-user-only one (provideZenveraUserOnlyGarageClient): it takes
 * no DeviceGuestAuthenticator.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUserOnly")
@DaggerGenerated
public final class GarageClientModule_Include_ProvideLoginUserGarageClient$backyard_client_productReleaseFactory implements Factory<GarageClient> {
  private final Provider<Config> configProvider;

  /**
   * The ZenveraUser client factory takes this same authenticator type. What sets the two clients
   * apart here is the module method called and the qualifier.
   */
  private final Provider<ZenveraUserBackyardAuthenticator> backyardAuthenticatorProvider;

  private final Provider<CdidAttacher> cdidAttacherProvider;

  private GarageClientModule_Include_ProvideLoginUserGarageClient$backyard_client_productReleaseFactory(Provider<Config> configProvider, Provider<ZenveraUserBackyardAuthenticator> backyardAuthenticatorProvider, Provider<CdidAttacher> cdidAttacherProvider) {
    this.configProvider = configProvider;
    this.backyardAuthenticatorProvider = backyardAuthenticatorProvider;
    this.cdidAttacherProvider = cdidAttacherProvider;
  }

  @Override
  public GarageClient get() {
    return provideLoginUserGarageClient$backyard_client_productRelease(configProvider.get(), backyardAuthenticatorProvider.get(), cdidAttacherProvider.get());
  }

  public static GarageClientModule_Include_ProvideLoginUserGarageClient$backyard_client_productReleaseFactory create(Provider<Config> configProvider, Provider<ZenveraUserBackyardAuthenticator> backyardAuthenticatorProvider, Provider<CdidAttacher> cdidAttacherProvider) {
    return new GarageClientModule_Include_ProvideLoginUserGarageClient$backyard_client_productReleaseFactory(configProvider, backyardAuthenticatorProvider, cdidAttacherProvider);
  }

  /**
   * The three arguments are passed to the module call in the same order. A null result throws
   * instead of being returned.
   */
  public static GarageClient provideLoginUserGarageClient$backyard_client_productRelease(
      Config config, ZenveraUserBackyardAuthenticator backyardAuthenticator, CdidAttacher cdidAttacher) {
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideLoginUserGarageClient$backyard_client_productRelease(config, backyardAuthenticator, cdidAttacher));

  }
}
