/*
 * Produces GetRegisteredWatchItemsUseCase instances for Dagger, each holding a
 * LeafletCompareWatchItemRepository resolved from a Provider in get().
 * RegisterRegularWatchItemsUseCase_Factory takes a Provider of this use case as its third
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
public final class GetRegisteredWatchItemsUseCase_Factory implements Factory<GetRegisteredWatchItemsUseCase> {
  private final Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider;

  public GetRegisteredWatchItemsUseCase_Factory(
      Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider) {
    this.leafletCompareWatchItemRepositoryProvider = leafletCompareWatchItemRepositoryProvider;
  }

  @Override
  public GetRegisteredWatchItemsUseCase get() {
    // Resolves the repository at call time, so each returned use case is new. It reuses the
    // repository only if the Provider does.
    return newInstance(leafletCompareWatchItemRepositoryProvider.get());
  }

  public static GetRegisteredWatchItemsUseCase_Factory create(
      Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider) {
    return new GetRegisteredWatchItemsUseCase_Factory(leafletCompareWatchItemRepositoryProvider);
  }

  public static GetRegisteredWatchItemsUseCase newInstance(
      LeafletCompareWatchItemRepository leafletCompareWatchItemRepository) {
    // Constructs the use case from a repository the caller already holds.
    return new GetRegisteredWatchItemsUseCase(leafletCompareWatchItemRepository);
  }
}
