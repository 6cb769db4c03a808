/*
 * Supplies GetMemoCountUseCase objects built from the text, product and leaflet memo repositories.
 * Only the providers are stored. get() resolves them text first, then product, then leaflet, and
 * passes them to newInstance, which calls the constructor. Each get() returns a new use case.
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
 * Two other factories here ask for this type through a Provider<GetMemoCountUseCase>: the ones for
 * CheckReachedMaxMemoCountUseCase and DeleteAllCheckedMemosUseCase. Calling get() on this factory
 * twice yields two separate objects.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetMemoCountUseCase_Factory implements Factory<GetMemoCountUseCase> {
  private final Provider<TextMemoRepository> textMemoRepositoryProvider;

  private final Provider<ProductMemoRepository> productMemoRepositoryProvider;

  private final Provider<LeafletMemoRepository> leafletMemoRepositoryProvider;

  public GetMemoCountUseCase_Factory(Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider) {
    this.textMemoRepositoryProvider = textMemoRepositoryProvider;
    this.productMemoRepositoryProvider = productMemoRepositoryProvider;
    this.leafletMemoRepositoryProvider = leafletMemoRepositoryProvider;
  }

  @Override
  public GetMemoCountUseCase get() {
    return newInstance(textMemoRepositoryProvider.get(), productMemoRepositoryProvider.get(), leafletMemoRepositoryProvider.get());
  }

  public static GetMemoCountUseCase_Factory create(
      Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider) {
    return new GetMemoCountUseCase_Factory(textMemoRepositoryProvider, productMemoRepositoryProvider, leafletMemoRepositoryProvider);
  }

  /**
   * Unlike GetMemoMaxViewOrderUseCase, this takes the leaflet memo repository as well as the text
   * and product ones, in text, product, leaflet order.
   */
  public static GetMemoCountUseCase newInstance(TextMemoRepository textMemoRepository,
      ProductMemoRepository productMemoRepository,
      LeafletMemoRepository leafletMemoRepository) {
    return new GetMemoCountUseCase(textMemoRepository, productMemoRepository, leafletMemoRepository);
  }
}
