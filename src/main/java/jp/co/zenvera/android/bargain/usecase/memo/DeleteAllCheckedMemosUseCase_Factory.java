/*
 * Supplies DeleteAllCheckedMemosUseCase objects from four dependencies: the text, product and
 * leaflet memo repositories plus a GetMemoCountUseCase. The factory holds only providers until
 * get() runs. get() then resolves them in that order and passes the results to newInstance, which
 * calls the constructor in the same order. Each call makes a new use case, and the count use case
 * it receives is whatever its provider returns at that moment.
 */
package jp.co.zenvera.android.bargain.usecase.memo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository;
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository;
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeleteAllCheckedMemosUseCase_Factory implements Factory<DeleteAllCheckedMemosUseCase> {
  private final Provider<TextMemoRepository> textMemoRepositoryProvider;

  private final Provider<ProductMemoRepository> productMemoRepositoryProvider;

  private final Provider<LeafletMemoRepository> leafletMemoRepositoryProvider;

  /**
   * The same GetMemoCountUseCase type is also injected into CheckReachedMaxMemoCountUseCase.
   * Whether both receive one shared object depends on how that type is bound, not on this factory.
   */
  private final Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider;

  public DeleteAllCheckedMemosUseCase_Factory(
      Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider,
      Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider) {
    this.textMemoRepositoryProvider = textMemoRepositoryProvider;
    this.productMemoRepositoryProvider = productMemoRepositoryProvider;
    this.leafletMemoRepositoryProvider = leafletMemoRepositoryProvider;
    this.getMemoCountUseCaseProvider = getMemoCountUseCaseProvider;
  }

  /**
   * If any of the four providers throws, the providers after it are not called and no use case is
   * built.
   */
  @Override
  public DeleteAllCheckedMemosUseCase get() {
    return newInstance(textMemoRepositoryProvider.get(), productMemoRepositoryProvider.get(), leafletMemoRepositoryProvider.get(), getMemoCountUseCaseProvider.get());
  }

  public static DeleteAllCheckedMemosUseCase_Factory create(
      Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider,
      Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider) {
    return new DeleteAllCheckedMemosUseCase_Factory(textMemoRepositoryProvider, productMemoRepositoryProvider, leafletMemoRepositoryProvider, getMemoCountUseCaseProvider);
  }

  /**
   * Direct construction path that takes already resolved values; the argument order matches get().
   */
  public static DeleteAllCheckedMemosUseCase newInstance(
      TextMemoRepository textMemoRepository, ProductMemoRepository productMemoRepository,
      LeafletMemoRepository leafletMemoRepository, GetMemoCountUseCase getMemoCountUseCase) {
    return new DeleteAllCheckedMemosUseCase(textMemoRepository, productMemoRepository, leafletMemoRepository, getMemoCountUseCase);
  }
}
