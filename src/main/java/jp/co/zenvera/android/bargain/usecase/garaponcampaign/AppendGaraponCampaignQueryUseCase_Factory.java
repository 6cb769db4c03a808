/*
 * Builds AppendGaraponCampaignQueryUseCase objects for Dagger from a ZenveraUserContainer and a
 * DeviceGuestUserRepository. The two providers are stored unchanged and resolved only in get(),
 * the user container first and then the guest user repository. Both results go to newInstance and
 * on to the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.garaponcampaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppendGaraponCampaignQueryUseCase_Factory implements Factory<AppendGaraponCampaignQueryUseCase> {
  /**
   * Holds the provider rather than the ZenveraUserContainer itself, so each get() asks for the
   * container again.
   */
  private final Provider<ZenveraUserContainer> userContainerProvider;

  private final Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider;

  public AppendGaraponCampaignQueryUseCase_Factory(
      Provider<ZenveraUserContainer> userContainerProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    this.userContainerProvider = userContainerProvider;
    this.deviceGuestUserRepositoryProvider = deviceGuestUserRepositoryProvider;
  }

  @Override
  public AppendGaraponCampaignQueryUseCase get() {
    // A new use case is created on every call.
    return newInstance(userContainerProvider.get(), deviceGuestUserRepositoryProvider.get());
  }

  public static AppendGaraponCampaignQueryUseCase_Factory create(
      Provider<ZenveraUserContainer> userContainerProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    return new AppendGaraponCampaignQueryUseCase_Factory(userContainerProvider, deviceGuestUserRepositoryProvider);
  }

  /**
   * Lets code that already holds both objects create the use case directly, with no provider
   * lookups.
   */
  public static AppendGaraponCampaignQueryUseCase newInstance(
      ZenveraUserContainer userContainer,
      DeviceGuestUserRepository deviceGuestUserRepository) {
    return new AppendGaraponCampaignQueryUseCase(userContainer, deviceGuestUserRepository);
  }
}
