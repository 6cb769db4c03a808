/*
 * Supplies SaveLeafletMemoUseCase instances, which need four collaborators: LeafletMemoRepository
 * plus three other use cases, GetMemoShopsUseCase, AddMemoShopOrderUseCase and
 * CheckReachedMaxMemoCountUseCase. The factory stores one Provider per collaborator; get()
 * resolves all four and passes them to newInstance(), which calls the constructor in the same
 * parameter order. Because the collaborators come from providers, they are obtained afresh from
 * those providers each time get() runs.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository;
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.shop.AddMemoShopOrderUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveLeafletMemoUseCase_Factory implements Factory<SaveLeafletMemoUseCase> {
  private final Provider<LeafletMemoRepository> repositoryProvider;

  private final Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider;

  private final Provider<AddMemoShopOrderUseCase> addMemoShopOrderUseCaseProvider;

  private final Provider<CheckReachedMaxMemoCountUseCase> checkReachedMaxMemoCountUseCaseProvider;

  // Parameter order here, in create() and in newInstance() must stay aligned; all four are
  // distinct types, so a swapped argument fails to compile rather than binding the wrong
  // dependency.
  public SaveLeafletMemoUseCase_Factory(Provider<LeafletMemoRepository> repositoryProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<AddMemoShopOrderUseCase> addMemoShopOrderUseCaseProvider,
      Provider<CheckReachedMaxMemoCountUseCase> checkReachedMaxMemoCountUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getMemoShopsUseCaseProvider = getMemoShopsUseCaseProvider;
    this.addMemoShopOrderUseCaseProvider = addMemoShopOrderUseCaseProvider;
    this.checkReachedMaxMemoCountUseCaseProvider = checkReachedMaxMemoCountUseCaseProvider;
  }

  @Override
  public SaveLeafletMemoUseCase get() {
    // Java evaluates the four get() calls left to right, repository first; if any provider throws,
    // the later ones are not called and no use case is built.
    return newInstance(repositoryProvider.get(), getMemoShopsUseCaseProvider.get(), addMemoShopOrderUseCaseProvider.get(), checkReachedMaxMemoCountUseCaseProvider.get());
  }

  public static SaveLeafletMemoUseCase_Factory create(
      Provider<LeafletMemoRepository> repositoryProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<AddMemoShopOrderUseCase> addMemoShopOrderUseCaseProvider,
      Provider<CheckReachedMaxMemoCountUseCase> checkReachedMaxMemoCountUseCaseProvider) {
    return new SaveLeafletMemoUseCase_Factory(repositoryProvider, getMemoShopsUseCaseProvider, addMemoShopOrderUseCaseProvider, checkReachedMaxMemoCountUseCaseProvider);
  }

  public static SaveLeafletMemoUseCase newInstance(LeafletMemoRepository repository,
      GetMemoShopsUseCase getMemoShopsUseCase, AddMemoShopOrderUseCase addMemoShopOrderUseCase,
      CheckReachedMaxMemoCountUseCase checkReachedMaxMemoCountUseCase) {
    return new SaveLeafletMemoUseCase(repository, getMemoShopsUseCase, addMemoShopOrderUseCase, checkReachedMaxMemoCountUseCase);
  }
}
