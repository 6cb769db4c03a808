/*
 * Supplies GetAllCheckableMemosUseCase objects from the same three memo repositories (text,
 * product and leaflet) that the shop deletion and memo count use cases take. The constructor and
 * create() only keep the providers. get() resolves them in text, product, leaflet order and passes
 * the results to newInstance, which calls the constructor. No instance is reused between calls.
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

/**
 * The instance built here is in turn a dependency of GetAllMemosAssociatedByMemoShopsUseCase,
 * whose factory asks for it through a Provider<GetAllCheckableMemosUseCase>.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetAllCheckableMemosUseCase_Factory implements Factory<GetAllCheckableMemosUseCase> {
  private final Provider<TextMemoRepository> textMemoRepositoryProvider;

  private final Provider<ProductMemoRepository> productMemoRepositoryProvider;

  private final Provider<LeafletMemoRepository> leafletMemoRepositoryProvider;

  public GetAllCheckableMemosUseCase_Factory(
      Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider) {
    this.textMemoRepositoryProvider = textMemoRepositoryProvider;
    this.productMemoRepositoryProvider = productMemoRepositoryProvider;
    this.leafletMemoRepositoryProvider = leafletMemoRepositoryProvider;
  }

  @Override
  public GetAllCheckableMemosUseCase get() {
    return newInstance(textMemoRepositoryProvider.get(), productMemoRepositoryProvider.get(), leafletMemoRepositoryProvider.get());
  }

  public static GetAllCheckableMemosUseCase_Factory create(
      Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider) {
    return new GetAllCheckableMemosUseCase_Factory(textMemoRepositoryProvider, productMemoRepositoryProvider, leafletMemoRepositoryProvider);
  }

  /**
   * Direct construction path that takes repositories which already exist and skips the providers;
   * the order is text, product, leaflet, as in get().
   */
  public static GetAllCheckableMemosUseCase newInstance(TextMemoRepository textMemoRepository,
      ProductMemoRepository productMemoRepository,
      LeafletMemoRepository leafletMemoRepository) {
    return new GetAllCheckableMemosUseCase(textMemoRepository, productMemoRepository, leafletMemoRepository);
  }
}
