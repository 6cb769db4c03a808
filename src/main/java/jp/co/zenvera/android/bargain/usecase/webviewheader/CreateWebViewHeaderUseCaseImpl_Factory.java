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
 * Factory for CreateWebViewHeaderUseCaseImpl that combines five repositories with an int version
 * code. All six providers are resolved on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateWebViewHeaderUseCaseImpl_Factory implements Factory<CreateWebViewHeaderUseCaseImpl> {
  private Provider<BackyardAccessTokenRepository> backyardAccessTokenRepositoryProvider;

  private Provider<UserAgentRepository> userAgentRepositoryProvider;

  private Provider<CdidRepository> cdidRepositoryProvider;

  private Provider<DeviceGuestRepository> deviceGuestRepositoryProvider;

  private Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  /**
   * Feeds the versionCode argument. Its value is unboxed when passed to newInstance, so a null
   * from this provider throws NullPointerException.
   */
  private Provider<Integer> intValueProvider;

  @Override
  public CreateWebViewHeaderUseCaseImpl get() {
    return newInstance(backyardAccessTokenRepositoryProvider.get(), userAgentRepositoryProvider.get(), cdidRepositoryProvider.get(), deviceGuestRepositoryProvider.get(), zenveraUserRepositoryProvider.get(), intValueProvider.get());
  }

  public static CreateWebViewHeaderUseCaseImpl newInstance(
      BackyardAccessTokenRepository backyardAccessTokenRepository,
      UserAgentRepository userAgentRepository, CdidRepository cdidRepository,
      DeviceGuestRepository deviceGuestRepository, ZenveraUserRepository zenveraUserRepository,
      int versionCode) {
    return new CreateWebViewHeaderUseCaseImpl(backyardAccessTokenRepository, userAgentRepository, cdidRepository, deviceGuestRepository, zenveraUserRepository, versionCode);
  }
}
