package jp.co.zenvera.android.bargain.usecase.memo.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository;
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

/**
 * Factory for FillMissingShopNameInMemoShopUseCase, wiring the shop order repository together with
 * the shop lookup and subscribed-shop use cases.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FillMissingShopNameInMemoShopUseCase_Factory
    implements Factory<FillMissingShopNameInMemoShopUseCase> {
  private Provider<MemoShopOrderRepository> repositoryProvider;

  private Provider<GetShopUseCase> getShopUseCaseProvider;

  private Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  @Override
  public FillMissingShopNameInMemoShopUseCase get() {
    // Providers are resolved at each get() call, in constructor parameter order. The three types
    // differ, so a swapped argument fails to compile instead of miswiring.
    return newInstance(
        repositoryProvider.get(), getShopUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get());
  }

  /**
   * Proxies {@link FillMissingShopNameInMemoShopUseCase#FillMissingShopNameInMemoShopUseCase}.
   */
  public static FillMissingShopNameInMemoShopUseCase newInstance(MemoShopOrderRepository repository,
      GetShopUseCase getShopUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase) {
    return new FillMissingShopNameInMemoShopUseCase(repository, getShopUseCase, getSubscribedShopsUseCase);
  }
}
