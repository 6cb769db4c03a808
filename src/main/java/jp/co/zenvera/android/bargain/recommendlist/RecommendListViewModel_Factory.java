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
  private Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider;

  private Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider;

  @Override
  public RecommendListViewModel get() {
    // Reads one value from each provider per call, in the order the constructor takes its
    // parameters.
    return newInstance(subscribeShopUseCaseProvider.get(), unsubscribeShopByIdUseCaseProvider.get(), checkShopSubscribedUseCaseProvider.get());
  }

  /**
   * Static path for callers that already hold the three use cases and don't need providers.
   */
  public static RecommendListViewModel newInstance(SubscribeShopUseCase subscribeShopUseCase,
      UnsubscribeShopByIdUseCase unsubscribeShopByIdUseCase,
      CheckShopSubscribedUseCase checkShopSubscribedUseCase) {
    return new RecommendListViewModel(subscribeShopUseCase, unsubscribeShopByIdUseCase, checkShopSubscribedUseCase);
  }
}
