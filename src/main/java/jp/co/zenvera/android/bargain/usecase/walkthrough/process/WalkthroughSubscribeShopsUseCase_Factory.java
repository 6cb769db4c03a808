/*
 * Builds WalkthroughSubscribeShopsUseCase instances from an interested-shop repository provider
 * and a shop-subscription use case provider. The private constructor forces callers through
 * create. get resolves both providers on each call and hands them to newInstance, which calls the
 * use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.interestedshop.InterestedShopRepository;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;

/**
 * Empty qualifier metadata records that neither dependency is qualified, so the plain bindings of
 * both types are used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalkthroughSubscribeShopsUseCase_Factory implements Factory<WalkthroughSubscribeShopsUseCase> {
  private final Provider<InterestedShopRepository> interestedShopRepositoryProvider;

  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private WalkthroughSubscribeShopsUseCase_Factory(
      Provider<InterestedShopRepository> interestedShopRepositoryProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    this.interestedShopRepositoryProvider = interestedShopRepositoryProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
  }

  @Override
  public WalkthroughSubscribeShopsUseCase get() {
    // The providers are read in constructor order, and every call yields a new use case unless the
    // component caches it.
    return newInstance(interestedShopRepositoryProvider.get(), subscribeShopUseCaseProvider.get());
  }

  public static WalkthroughSubscribeShopsUseCase_Factory create(
      Provider<InterestedShopRepository> interestedShopRepositoryProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    return new WalkthroughSubscribeShopsUseCase_Factory(interestedShopRepositoryProvider, subscribeShopUseCaseProvider);
  }

  public static WalkthroughSubscribeShopsUseCase newInstance(
      InterestedShopRepository interestedShopRepository, SubscribeShopUseCase subscribeShopUseCase) {
    return new WalkthroughSubscribeShopsUseCase(interestedShopRepository, subscribeShopUseCase);
  }
}
