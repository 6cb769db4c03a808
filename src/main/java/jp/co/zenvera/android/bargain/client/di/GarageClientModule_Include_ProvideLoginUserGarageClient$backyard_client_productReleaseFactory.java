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
 * Despite the LoginUser name, this calls provideZenveraUserGarageClient. Unlike the
 * Zenvera-user-only client, it also takes the DeviceGuestAuthenticator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarageClientModule_Include_ProvideLoginUserGarageClient$backyard_client_productReleaseFactory implements Factory<GarageClient> {
  private Provider<Config> configProvider;

  private Provider<ZenveraUserBackyardAuthenticator> zenveraUserBackyardAuthenticatorProvider;

  private Provider<DeviceGuestAuthenticator> guestAuthenticatorProvider;

  private Provider<CdidAttacher> cdidAttacherProvider;

  @Override
  public GarageClient get() {
    // Every get() fetches all four dependencies and builds a new client. Any reuse must come from
    // the providers themselves.
    return proxyProvideLoginUserGarageClient(configProvider.get(), zenveraUserBackyardAuthenticatorProvider.get(), guestAuthenticatorProvider.get(), cdidAttacherProvider.get());
  }

  /**
   * This static entry is for callers that already hold the dependencies.
   */
  public static GarageClient proxyProvideLoginUserGarageClient(Config config,
      ZenveraUserBackyardAuthenticator zenveraUserBackyardAuthenticator,
      DeviceGuestAuthenticator guestAuthenticator, CdidAttacher cdidAttacher) {
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideZenveraUserGarageClient(config, zenveraUserBackyardAuthenticator, guestAuthenticator, cdidAttacher));

  }
}
