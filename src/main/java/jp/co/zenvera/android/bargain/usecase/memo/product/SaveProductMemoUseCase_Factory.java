/*
 * Supplies SaveProductMemoUseCase instances from five providers: ProductMemoRepository,
 * GetMemoShopsUseCase, AddMemoShopOrderUseCase, GetMemoMaxViewOrderUseCase and
 * CheckReachedMaxMemoCountUseCase. It parallels the SaveLeafletMemoUseCase factory, sharing the
 * shop and max-count use cases, but takes the product repository and adds
 * GetMemoMaxViewOrderUseCase. get() resolves every provider and feeds the results to
 * newInstance(), which calls the constructor with the same argument order, so each call creates a
 * new use case.
 */
package jp.co.zenvera.android.bargain.usecase.memo.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository;
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoMaxViewOrderUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.shop.AddMemoShopOrderUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveProductMemoUseCase_Factory implements Factory<SaveProductMemoUseCase> {
  private final Provider<ProductMemoRepository> repositoryProvider;

  private final Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider;

  private final Provider<AddMemoShopOrderUseCase> addMemoShopOrderUseCaseProvider;

  // The one dependency this factory has that the leaflet save factory lacks; adding or removing a
  // dependency means changing the field, the constructor, create(), get() and newInstance()
  // together.
  private final Provider<GetMemoMaxViewOrderUseCase> getMemoMaxViewOrderUseCaseProvider;

  private final Provider<CheckReachedMaxMemoCountUseCase> checkReachedMaxMemoCountUseCaseProvider;

  public SaveProductMemoUseCase_Factory(Provider<ProductMemoRepository> repositoryProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<AddMemoShopOrderUseCase> addMemoShopOrderUseCaseProvider,
      Provider<GetMemoMaxViewOrderUseCase> getMemoMaxViewOrderUseCaseProvider,
      Provider<CheckReachedMaxMemoCountUseCase> checkReachedMaxMemoCountUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getMemoShopsUseCaseProvider = getMemoShopsUseCaseProvider;
    this.addMemoShopOrderUseCaseProvider = addMemoShopOrderUseCaseProvider;
    this.getMemoMaxViewOrderUseCaseProvider = getMemoMaxViewOrderUseCaseProvider;
    this.checkReachedMaxMemoCountUseCaseProvider = checkReachedMaxMemoCountUseCaseProvider;
  }

  @Override
  public SaveProductMemoUseCase get() {
    // Providers are resolved left to right, repository first and max-count check last; an
    // exception from any of them stops the remaining calls and no use case is returned.
    return newInstance(repositoryProvider.get(), getMemoShopsUseCaseProvider.get(), addMemoShopOrderUseCaseProvider.get(), getMemoMaxViewOrderUseCaseProvider.get(), checkReachedMaxMemoCountUseCaseProvider.get());
  }

  public static SaveProductMemoUseCase_Factory create(
      Provider<ProductMemoRepository> repositoryProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<AddMemoShopOrderUseCase> addMemoShopOrderUseCaseProvider,
      Provider<GetMemoMaxViewOrderUseCase> getMemoMaxViewOrderUseCaseProvider,
      Provider<CheckReachedMaxMemoCountUseCase> checkReachedMaxMemoCountUseCaseProvider) {
    return new SaveProductMemoUseCase_Factory(repositoryProvider, getMemoShopsUseCaseProvider, addMemoShopOrderUseCaseProvider, getMemoMaxViewOrderUseCaseProvider, checkReachedMaxMemoCountUseCaseProvider);
  }

  // Static so callers already holding all five collaborators can build the use case without any
  // providers.
  public static SaveProductMemoUseCase newInstance(ProductMemoRepository repository,
      GetMemoShopsUseCase getMemoShopsUseCase, AddMemoShopOrderUseCase addMemoShopOrderUseCase,
      GetMemoMaxViewOrderUseCase getMemoMaxViewOrderUseCase,
      CheckReachedMaxMemoCountUseCase checkReachedMaxMemoCountUseCase) {
    return new SaveProductMemoUseCase(repository, getMemoShopsUseCase, addMemoShopOrderUseCase, getMemoMaxViewOrderUseCase, checkReachedMaxMemoCountUseCase);
  }
}
