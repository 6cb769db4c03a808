/*
 * Creates FinishBusinessCategoriesWalkthroughUseCase objects for Dagger from three use cases:
 * device guest user creation, shop subscription and walkthrough finishing. create() keeps the
 * providers, and get() resolves all three on each call and passes them by position to newInstance,
 * which calls the constructor with new. The factory holds no other state, so two get() calls share
 * dependencies only when the providers return the same objects.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.auth.CreateDeviceGuestUserUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.FinishWalkthroughUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinishBusinessCategoriesWalkthroughUseCase_Factory implements Factory<FinishBusinessCategoriesWalkthroughUseCase> {
  private final Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider;

  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private final Provider<FinishWalkthroughUseCase> finishWalkthroughUseCaseProvider;

  // Private, so instances come only from create(); the providers are stored without being called,
  // and nothing is resolved until get().
  private FinishBusinessCategoriesWalkthroughUseCase_Factory(
      Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<FinishWalkthroughUseCase> finishWalkthroughUseCaseProvider) {
    this.createDeviceGuestUserUseCaseProvider = createDeviceGuestUserUseCaseProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
    this.finishWalkthroughUseCaseProvider = finishWalkthroughUseCaseProvider;
  }

  @Override
  public FinishBusinessCategoriesWalkthroughUseCase get() {
    // Providers are asked left to right: guest user creation, then shop subscription, then
    // walkthrough finishing. If one throws, the rest are skipped and nothing is returned.
    return newInstance(createDeviceGuestUserUseCaseProvider.get(), subscribeShopUseCaseProvider.get(), finishWalkthroughUseCaseProvider.get());
  }

  public static FinishBusinessCategoriesWalkthroughUseCase_Factory create(
      Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<FinishWalkthroughUseCase> finishWalkthroughUseCaseProvider) {
    return new FinishBusinessCategoriesWalkthroughUseCase_Factory(createDeviceGuestUserUseCaseProvider, subscribeShopUseCaseProvider, finishWalkthroughUseCaseProvider);
  }

  // A direct route that bypasses the providers and takes the same parameter order as get().
  public static FinishBusinessCategoriesWalkthroughUseCase newInstance(
      CreateDeviceGuestUserUseCase createDeviceGuestUserUseCase,
      SubscribeShopUseCase subscribeShopUseCase, FinishWalkthroughUseCase finishWalkthroughUseCase) {
    return new FinishBusinessCategoriesWalkthroughUseCase(createDeviceGuestUserUseCase, subscribeShopUseCase, finishWalkthroughUseCase);
  }
}
