/*
 * Builds CreateWebViewHeaderUseCaseImpl from five repository providers (access token, user agent,
 * Cdid, device guest and user) plus an integer provider bound under the VersionCode qualifier.
 * create stores the six providers. get resolves each of them in turn on every call, and
 * newInstance passes the results to the constructor. The integer arrives boxed and is unboxed into
 * an int parameter named versionCode.
 */
package jp.co.zenvera.android.bargain.usecase.webviewheader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.accesstoken.BackyardAccessTokenRepository;
import jp.co.zenvera.android.bargain.data.repository.cdid.CdidRepository;
import jp.co.zenvera.android.bargain.data.repository.deviceguest.DeviceGuestRepository;
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.data.repository.useragent.UserAgentRepository;

/**
 * The recorded VersionCode qualifier applies to the Integer dependency; without it the component
 * would look for an unqualified Integer binding.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
public final class CreateWebViewHeaderUseCaseImpl_Factory implements Factory<CreateWebViewHeaderUseCaseImpl> {
  private final Provider<BackyardAccessTokenRepository> backyardAccessTokenRepositoryProvider;

  private final Provider<UserAgentRepository> userAgentRepositoryProvider;

  private final Provider<CdidRepository> cdidRepositoryProvider;

  private final Provider<DeviceGuestRepository> deviceGuestRepositoryProvider;

  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  /**
   * Supplies the version code as a boxed Integer. It must resolve to a non-null value because
   * newInstance takes a primitive int.
   */
  private final Provider<Integer> intValueProvider;

  private CreateWebViewHeaderUseCaseImpl_Factory(
      Provider<BackyardAccessTokenRepository> backyardAccessTokenRepositoryProvider,
      Provider<UserAgentRepository> userAgentRepositoryProvider,
      Provider<CdidRepository> cdidRepositoryProvider,
      Provider<DeviceGuestRepository> deviceGuestRepositoryProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<Integer> intValueProvider) {
    this.backyardAccessTokenRepositoryProvider = backyardAccessTokenRepositoryProvider;
    this.userAgentRepositoryProvider = userAgentRepositoryProvider;
    this.cdidRepositoryProvider = cdidRepositoryProvider;
    this.deviceGuestRepositoryProvider = deviceGuestRepositoryProvider;
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
    this.intValueProvider = intValueProvider;
  }

  @Override
  public CreateWebViewHeaderUseCaseImpl get() {
    // All six providers are resolved in parameter order on each call. If intValueProvider yields
    // null, unboxing for newInstance throws NullPointerException before the use case is built.
    return newInstance(backyardAccessTokenRepositoryProvider.get(), userAgentRepositoryProvider.get(), cdidRepositoryProvider.get(), deviceGuestRepositoryProvider.get(), zenveraUserRepositoryProvider.get(), intValueProvider.get());
  }

  public static CreateWebViewHeaderUseCaseImpl_Factory create(
      Provider<BackyardAccessTokenRepository> backyardAccessTokenRepositoryProvider,
      Provider<UserAgentRepository> userAgentRepositoryProvider,
      Provider<CdidRepository> cdidRepositoryProvider,
      Provider<DeviceGuestRepository> deviceGuestRepositoryProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<Integer> intValueProvider) {
    return new CreateWebViewHeaderUseCaseImpl_Factory(backyardAccessTokenRepositoryProvider, userAgentRepositoryProvider, cdidRepositoryProvider, deviceGuestRepositoryProvider, zenveraUserRepositoryProvider, intValueProvider);
  }

  /**
   * Parameter order must stay aligned with the CreateWebViewHeaderUseCaseImpl constructor and with
   * the order used in get. The five repositories are distinct types, but the final int is matched
   * only by position.
   */
  public static CreateWebViewHeaderUseCaseImpl newInstance(
      BackyardAccessTokenRepository backyardAccessTokenRepository,
      UserAgentRepository userAgentRepository, CdidRepository cdidRepository,
      DeviceGuestRepository deviceGuestRepository, ZenveraUserRepository zenveraUserRepository,
      int versionCode) {
    return new CreateWebViewHeaderUseCaseImpl(backyardAccessTokenRepository, userAgentRepository, cdidRepository, deviceGuestRepository, zenveraUserRepository, versionCode);
  }
}
