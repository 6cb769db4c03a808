/*
 * Builds RecommendListViewModel instances for the injection graph from three use-case providers.
 * create wraps the providers in a new factory, and each later get call pulls one value from every
 * provider and hands the three to newInstance, which calls the view model's constructor. Whether
 * the use cases are shared or fresh on each call depends on the providers passed to create, not on
 * this class.
 */
package jp.co.zenvera.android.bargain.recommendlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendListViewModel_Factory implements Factory<RecommendListViewModel> {
  /**
   * Kept as a provider rather than a resolved value, so the use case is fetched only when get
   * runs, not when the factory is built.
   */
  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private final Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider;

  private final Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider;

  /**
   * Private, so callers must go through create, and the three providers stay fixed for the
   * factory's lifetime.
   */
  private RecommendListViewModel_Factory(
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider) {
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
    this.unsubscribeShopByIdUseCaseProvider = unsubscribeShopByIdUseCaseProvider;
    this.checkShopSubscribedUseCaseProvider = checkShopSubscribedUseCaseProvider;
  }

  @Override
  public RecommendListViewModel get() {
    // Providers are queried in constructor-argument order: subscribe, unsubscribe, check. If any
    // of them throws, construction stops before a view model exists.
    return newInstance(subscribeShopUseCaseProvider.get(), unsubscribeShopByIdUseCaseProvider.get(), checkShopSubscribedUseCaseProvider.get());
  }

  public static RecommendListViewModel_Factory create(
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider) {
    return new RecommendListViewModel_Factory(subscribeShopUseCaseProvider, unsubscribeShopByIdUseCaseProvider, checkShopSubscribedUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from use cases already in hand without creating a factory
   * or any providers.
   */
  public static RecommendListViewModel newInstance(SubscribeShopUseCase subscribeShopUseCase,
      UnsubscribeShopByIdUseCase unsubscribeShopByIdUseCase,
      CheckShopSubscribedUseCase checkShopSubscribedUseCase) {
    return new RecommendListViewModel(subscribeShopUseCase, unsubscribeShopByIdUseCase, checkShopSubscribedUseCase);
  }
}
