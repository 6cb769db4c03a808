/*
 * Supplies CleanExpiredMemosUseCase objects from a ProductMemoRepository and a
 * LeafletMemoRepository; no text memo repository is involved. get() resolves the product
 * repository first and the leaflet repository second, then passes both to newInstance. create()
 * and the constructor only store the providers.
 */
package jp.co.zenvera.android.bargain.usecase.memo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository;
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CleanExpiredMemosUseCase_Factory implements Factory<CleanExpiredMemosUseCase> {
  private final Provider<ProductMemoRepository> productMemoRepositoryProvider;

  private final Provider<LeafletMemoRepository> leafletMemoRepositoryProvider;

  public CleanExpiredMemosUseCase_Factory(
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider) {
    this.productMemoRepositoryProvider = productMemoRepositoryProvider;
    this.leafletMemoRepositoryProvider = leafletMemoRepositoryProvider;
  }

  /**
   * Every call builds a new use case, so any state the use case keeps is not shared between
   * objects returned by separate get() calls.
   */
  @Override
  public CleanExpiredMemosUseCase get() {
    return newInstance(productMemoRepositoryProvider.get(), leafletMemoRepositoryProvider.get());
  }

  public static CleanExpiredMemosUseCase_Factory create(
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<LeafletMemoRepository> leafletMemoRepositoryProvider) {
    return new CleanExpiredMemosUseCase_Factory(productMemoRepositoryProvider, leafletMemoRepositoryProvider);
  }

  /**
   * The product repository comes first and the leaflet repository second, which matches the use
   * case's constructor.
   */
  public static CleanExpiredMemosUseCase newInstance(
      ProductMemoRepository productMemoRepository, LeafletMemoRepository leafletMemoRepository) {
    return new CleanExpiredMemosUseCase(productMemoRepository, leafletMemoRepository);
  }
}
