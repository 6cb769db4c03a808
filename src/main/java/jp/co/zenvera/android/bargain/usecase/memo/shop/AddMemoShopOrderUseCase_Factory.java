/*
 * Supplies AddMemoShopOrderUseCase objects to Dagger. create wraps a provider of
 * MemoShopOrderRepository. Each get call pulls a repository from that provider and passes it to
 * newInstance, which runs the use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMemoShopOrderUseCase_Factory implements Factory<AddMemoShopOrderUseCase> {
  private final Provider<MemoShopOrderRepository> repositoryProvider;

  private AddMemoShopOrderUseCase_Factory(Provider<MemoShopOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMemoShopOrderUseCase get() {
    // The provider is asked for a repository on every call, so each call builds a new use case.
    // Whether the repository itself is shared is decided by the provider alone.
    return newInstance(repositoryProvider.get());
  }

  public static AddMemoShopOrderUseCase_Factory create(
      Provider<MemoShopOrderRepository> repositoryProvider) {
    return new AddMemoShopOrderUseCase_Factory(repositoryProvider);
  }

  /**
   * Proxies {@link AddMemoShopOrderUseCase#AddMemoShopOrderUseCase}.
   */
  public static AddMemoShopOrderUseCase newInstance(MemoShopOrderRepository repository) {
    return new AddMemoShopOrderUseCase(repository);
  }
}
