/*
 * Supplies GetUserIdUseCase instances built from a ZenveraUserRepository and a
 * DeviceGuestUserRepository. Both are held as providers and resolved again on every get().
 */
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
  /**
   * Held unresolved, so the repository binding is looked up on each get() call rather than when
   * the factory is created.
   */
  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private final Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider;

  /**
   * Stores both providers without null checks; a null one fails with a NullPointerException only
   * on the first get().
   */
  private GetUserIdUseCase_Factory(Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
    this.deviceGuestUserRepositoryProvider = deviceGuestUserRepositoryProvider;
  }

  @Override
  public GetUserIdUseCase get() {
    // No use case is cached, so each call yields a new GetUserIdUseCase. If the first provider
    // throws, the device-guest provider is never asked.
    return newInstance(zenveraUserRepositoryProvider.get(), deviceGuestUserRepositoryProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private.
   */
  public static GetUserIdUseCase_Factory create(
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    return new GetUserIdUseCase_Factory(zenveraUserRepositoryProvider, deviceGuestUserRepositoryProvider);
  }

  /**
   * The two repositories are passed in constructor order: Zenvera user first, device guest second.
   */
  public static GetUserIdUseCase newInstance(ZenveraUserRepository zenveraUserRepository,
      DeviceGuestUserRepository deviceGuestUserRepository) {
    return new GetUserIdUseCase(zenveraUserRepository, deviceGuestUserRepository);
  }
}
