/*
 * Produces ReplaceAllWatchItemsUseCase objects for Dagger around a
 * LeafletCompareWatchItemRepository resolved from a Provider when get() runs.
 * RegisterRegularWatchItemsUseCase_Factory takes a Provider of this use case as its first
 * dependency.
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
public final class ReplaceAllWatchItemsUseCase_Factory implements Factory<ReplaceAllWatchItemsUseCase> {
  private final Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider;

  public ReplaceAllWatchItemsUseCase_Factory(
      Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider) {
    this.leafletCompareWatchItemRepositoryProvider = leafletCompareWatchItemRepositoryProvider;
  }

  @Override
  public ReplaceAllWatchItemsUseCase get() {
    // Each call looks up the repository again and returns a newly constructed use case.
    return newInstance(leafletCompareWatchItemRepositoryProvider.get());
  }

  public static ReplaceAllWatchItemsUseCase_Factory create(
      Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider) {
    return new ReplaceAllWatchItemsUseCase_Factory(leafletCompareWatchItemRepositoryProvider);
  }

  public static ReplaceAllWatchItemsUseCase newInstance(
      LeafletCompareWatchItemRepository leafletCompareWatchItemRepository) {
    // Uses the passed repository directly, with no Provider involved.
    return new ReplaceAllWatchItemsUseCase(leafletCompareWatchItemRepository);
  }
}
