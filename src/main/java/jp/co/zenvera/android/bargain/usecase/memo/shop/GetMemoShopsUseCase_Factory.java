/*
 * Produces GetMemoShopsUseCase objects for Dagger from a MemoShopOrderRepository and a
 * GetMemoCountUseCase. Both come from providers that create stores and that get resolves on every
 * call before passing them to newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository;
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMemoShopsUseCase_Factory implements Factory<GetMemoShopsUseCase> {
  private final Provider<MemoShopOrderRepository> repositoryProvider;

  private final Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider;

  private GetMemoShopsUseCase_Factory(Provider<MemoShopOrderRepository> repositoryProvider,
      Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getMemoCountUseCaseProvider = getMemoCountUseCaseProvider;
  }

  @Override
  public GetMemoShopsUseCase get() {
    // The repository is requested first, then the count use case, matching the constructor's
    // parameter order. A new GetMemoShopsUseCase is built each time, and a throw from the first
    // provider means the second is never asked.
    return newInstance(repositoryProvider.get(), getMemoCountUseCaseProvider.get());
  }

  public static GetMemoShopsUseCase_Factory create(
      Provider<MemoShopOrderRepository> repositoryProvider,
      Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider) {
    return new GetMemoShopsUseCase_Factory(repositoryProvider, getMemoCountUseCaseProvider);
  }

  /**
   * Proxies {@link GetMemoShopsUseCase#GetMemoShopsUseCase}.
   */
  public static GetMemoShopsUseCase newInstance(MemoShopOrderRepository repository,
      GetMemoCountUseCase getMemoCountUseCase) {
    // Also usable directly when both dependencies are already at hand, skipping the providers
    // entirely.
    return new GetMemoShopsUseCase(repository, getMemoCountUseCase);
  }
}
