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

/**
 * Named ZenveraUser, but this calls provideZenveraUserOnlyGarageClient. No
 * DeviceGuestAuthenticator is passed, so the client gets only the Zenvera-user backyard
 * authenticator and CdidAttacher.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarageClientModule_Include_ProvideZenveraUserGarageClient$backyard_client_productReleaseFactory implements Factory<GarageClient> {
  private Provider<Config> configProvider;

  private Provider<ZenveraUserBackyardAuthenticator> zenveraUserBackyardAuthenticatorProvider;

  private Provider<CdidAttacher> cdidAttacherProvider;

  @Override
  public GarageClient get() {
    // Config is fetched first, then the authenticator, then the attacher.
    return proxyProvideZenveraUserGarageClient(configProvider.get(), zenveraUserBackyardAuthenticatorProvider.get(), cdidAttacherProvider.get());
  }

  public static GarageClient proxyProvideZenveraUserGarageClient(Config config,
      ZenveraUserBackyardAuthenticator zenveraUserBackyardAuthenticator,
      CdidAttacher cdidAttacher) {
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideZenveraUserOnlyGarageClient(config, zenveraUserBackyardAuthenticator, cdidAttacher));

  }
}
