/*
 * Produces GetAllWatchCategoriesUseCase instances for Dagger, each built around a
 * LeafletCompareWatchItemRepository fetched from a Provider when get() runs.
 * RegisterRegularWatchItemsUseCase_Factory in this package takes a Provider of this use case, so
 * objects from this factory can be passed in as that dependency.
 */
package jp.co.zenvera.android.bargain.usecase.leafeltcompare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllWatchCategoriesUseCase_Factory implements Factory<GetAllWatchCategoriesUseCase> {
  private final Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider;

  public GetAllWatchCategoriesUseCase_Factory(
      Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider) {
    this.leafletCompareWatchItemRepositoryProvider = leafletCompareWatchItemRepositoryProvider;
  }

  @Override
  public GetAllWatchCategoriesUseCase get() {
    // Each call resolves the repository again and returns a new use case.
    return newInstance(leafletCompareWatchItemRepositoryProvider.get());
  }

  public static GetAllWatchCategoriesUseCase_Factory create(
      Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider) {
    return new GetAllWatchCategoriesUseCase_Factory(leafletCompareWatchItemRepositoryProvider);
  }

  public static GetAllWatchCategoriesUseCase newInstance(
      LeafletCompareWatchItemRepository leafletCompareWatchItemRepository) {
    // Uses the given repository as is and bypasses the Provider.
    return new GetAllWatchCategoriesUseCase(leafletCompareWatchItemRepository);
  }
}
