/*
 * Produces GetLeafletProductsForWatchItemUseCase objects for Dagger from a
 * LeafletCompareProductsRepository supplied by a Provider. Its only dependency is the products
 * repository, not the watch-item repository used by the neighbouring watch-item factories.
 */
package jp.co.zenvera.android.bargain.usecase.leafeltcompare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLeafletProductsForWatchItemUseCase_Factory implements Factory<GetLeafletProductsForWatchItemUseCase> {
  /**
   * Held as a Provider, so the repository is not created or looked up until the first get().
   */
  private final Provider<LeafletCompareProductsRepository> leafletCompareProductsRepositoryProvider;

  public GetLeafletProductsForWatchItemUseCase_Factory(
      Provider<LeafletCompareProductsRepository> leafletCompareProductsRepositoryProvider) {
    this.leafletCompareProductsRepositoryProvider = leafletCompareProductsRepositoryProvider;
  }

  @Override
  public GetLeafletProductsForWatchItemUseCase get() {
    // Resolves the products repository at call time and wraps it in a new use case on each call.
    return newInstance(leafletCompareProductsRepositoryProvider.get());
  }

  public static GetLeafletProductsForWatchItemUseCase_Factory create(
      Provider<LeafletCompareProductsRepository> leafletCompareProductsRepositoryProvider) {
    return new GetLeafletProductsForWatchItemUseCase_Factory(leafletCompareProductsRepositoryProvider);
  }

  public static GetLeafletProductsForWatchItemUseCase newInstance(
      LeafletCompareProductsRepository leafletCompareProductsRepository) {
    // Direct construction from a ready repository, without a Provider.
    return new GetLeafletProductsForWatchItemUseCase(leafletCompareProductsRepository);
  }
}
