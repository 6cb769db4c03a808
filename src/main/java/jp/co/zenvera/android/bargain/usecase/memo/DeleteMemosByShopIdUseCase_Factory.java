/*
 * Supplies DeleteMemosByShopIdUseCase objects from the text, product and leaflet memo
 * repositories. get() resolves the three providers in that order and hands the repositories to
 * newInstance, which passes them straight to the constructor. create() and the public constructor
 * only store the providers, so no repository is requested before get(). Each call to get() makes a
 * fresh use case.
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
public final class DeleteMemosByShopIdUseCase_Factory implements Factory<DeleteMemosByShopIdUseCase> {
  /**
   * There is one provider per memo repository. The three fields are assigned once in the
   * constructor and never change.
   */
  private final Provider<TextMemoRepository> textMemoRepositoryProvider;

  private final Provider<ProductMemoRepository> productMemoRepositoryProvider;

  private final Provider<LeafletMemoRepository> leafletMemoRepositoryProvider;

  public DeleteMemosByShopIdUseCase_Factory(
      Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider) {
    this.textMemoRepositoryProvider = textMemoRepositoryProvider;
    this.productMemoRepositoryProvider = productMemoRepositoryProvider;
    this.leafletMemoRepositoryProvider = leafletMemoRepositoryProvider;
  }

  /**
   * Provider calls run left to right. A failure in the product repository provider therefore
   * happens after the text repository has been resolved but before the leaflet one is requested.
   */
  @Override
  public DeleteMemosByShopIdUseCase get() {
    return newInstance(textMemoRepositoryProvider.get(), productMemoRepositoryProvider.get(), leafletMemoRepositoryProvider.get());
  }

  public static DeleteMemosByShopIdUseCase_Factory create(
      Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider) {
    return new DeleteMemosByShopIdUseCase_Factory(textMemoRepositoryProvider, productMemoRepositoryProvider, leafletMemoRepositoryProvider);
  }

  public static DeleteMemosByShopIdUseCase newInstance(TextMemoRepository textMemoRepository,
      ProductMemoRepository productMemoRepository,
      LeafletMemoRepository leafletMemoRepository) {
    return new DeleteMemosByShopIdUseCase(textMemoRepository, productMemoRepository, leafletMemoRepository);
  }
}
