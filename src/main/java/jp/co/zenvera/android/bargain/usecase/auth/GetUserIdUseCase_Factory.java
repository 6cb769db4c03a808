package jp.co.zenvera.android.bargain.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;

/**
 * Needs both user repositories. get() resolves the Zenvera one first, then the device-guest one.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetUserIdUseCase_Factory implements Factory<GetUserIdUseCase> {
  private Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider;

  @Override
  public GetUserIdUseCase get() {
    return newInstance(zenveraUserRepositoryProvider.get(), deviceGuestUserRepositoryProvider.get());
  }

  /**
   * The two repositories are passed in constructor order: Zenvera user first, device guest second.
   */
  public static GetUserIdUseCase newInstance(ZenveraUserRepository zenveraUserRepository,
      DeviceGuestUserRepository deviceGuestUserRepository) {
    return new GetUserIdUseCase(zenveraUserRepository, deviceGuestUserRepository);
  }
}
