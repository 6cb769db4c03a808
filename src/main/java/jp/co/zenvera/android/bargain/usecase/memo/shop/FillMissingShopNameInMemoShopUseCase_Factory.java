/*
 * Supplies FillMissingShopNameInMemoShopUseCase objects to Dagger. It pulls three dependencies
 * from providers held since create and passes them to newInstance, which calls the use case
 * constructor. The providers are stored as given and are not resolved until get runs, so building
 * the factory touches no repository or use case.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository;
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FillMissingShopNameInMemoShopUseCase_Factory
    implements Factory<FillMissingShopNameInMemoShopUseCase> {
  private final Provider<MemoShopOrderRepository> repositoryProvider;

  private final Provider<GetShopUseCase> getShopUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  /**
   * Private, so create is the only way in. A null provider is not checked here and would only fail
   * with a NullPointerException when get calls it.
   */
  private FillMissingShopNameInMemoShopUseCase_Factory(
      Provider<MemoShopOrderRepository> repositoryProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getShopUseCaseProvider = getShopUseCaseProvider;
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
  }

  @Override
  public FillMissingShopNameInMemoShopUseCase get() {
    // Java evaluates these arguments left to right: the repository is obtained first, then
    // GetShopUseCase, then GetSubscribedShopsUseCase. If one provider throws, the later ones are
    // not called and no use case is built.
    return newInstance(
        repositoryProvider.get(), getShopUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get());
  }

  public static FillMissingShopNameInMemoShopUseCase_Factory create(
      Provider<MemoShopOrderRepository> repositoryProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider) {
    return new FillMissingShopNameInMemoShopUseCase_Factory(repositoryProvider, getShopUseCaseProvider, getSubscribedShopsUseCaseProvider);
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
