/*
 * Produces ReplaceAllMemoShopOrderUseCase objects for Dagger from a MemoShopOrderRepository and a
 * DeleteMemosByShopIdUseCase. Both are drawn from providers stored by create and resolved anew on
 * every get before newInstance runs the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository;
import jp.co.zenvera.android.bargain.usecase.memo.DeleteMemosByShopIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReplaceAllMemoShopOrderUseCase_Factory
    implements Factory<ReplaceAllMemoShopOrderUseCase> {
  private final Provider<MemoShopOrderRepository> repositoryProvider;

  /**
   * Held as a provider rather than a ready object, so the delete use case is not obtained until
   * get is called.
   */
  private final Provider<DeleteMemosByShopIdUseCase> deleteMemosByShopIdUseCaseProvider;

  private ReplaceAllMemoShopOrderUseCase_Factory(
      Provider<MemoShopOrderRepository> repositoryProvider,
      Provider<DeleteMemosByShopIdUseCase> deleteMemosByShopIdUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deleteMemosByShopIdUseCaseProvider = deleteMemosByShopIdUseCaseProvider;
  }

  @Override
  public ReplaceAllMemoShopOrderUseCase get() {
    // Each call yields a new use case. The repository is requested before the delete use case, and
    // a throw from either provider stops construction.
    return newInstance(
        repositoryProvider.get(), deleteMemosByShopIdUseCaseProvider.get());
  }

  /**
   * create does nothing but wrap the two providers; no null check is made on them.
   */
  public static ReplaceAllMemoShopOrderUseCase_Factory create(
      Provider<MemoShopOrderRepository> repositoryProvider,
      Provider<DeleteMemosByShopIdUseCase> deleteMemosByShopIdUseCaseProvider) {
    return new ReplaceAllMemoShopOrderUseCase_Factory(repositoryProvider, deleteMemosByShopIdUseCaseProvider);
  }

  /**
   * Proxies {@link ReplaceAllMemoShopOrderUseCase#ReplaceAllMemoShopOrderUseCase}.
   */
  public static ReplaceAllMemoShopOrderUseCase newInstance(MemoShopOrderRepository repository,
      DeleteMemosByShopIdUseCase deleteMemosByShopIdUseCase) {
    return new ReplaceAllMemoShopOrderUseCase(repository, deleteMemosByShopIdUseCase);
  }
}
