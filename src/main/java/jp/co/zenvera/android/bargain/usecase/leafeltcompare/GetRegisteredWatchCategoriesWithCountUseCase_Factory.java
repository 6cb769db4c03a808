/*
 * Builds GetRegisteredWatchCategoriesWithCountUseCase objects for Dagger around a
 * LeafletCompareWatchItemRepository obtained from a Provider. This is the same repository type
 * used by the all-categories, registered-items and replace-all factories in this package. Whether
 * they share one repository instance depends on the Provider binding each factory receives.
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
public final class GetRegisteredWatchCategoriesWithCountUseCase_Factory implements Factory<GetRegisteredWatchCategoriesWithCountUseCase> {
  private final Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider;

  public GetRegisteredWatchCategoriesWithCountUseCase_Factory(
      Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider) {
    this.leafletCompareWatchItemRepositoryProvider = leafletCompareWatchItemRepositoryProvider;
  }

  @Override
  public GetRegisteredWatchCategoriesWithCountUseCase get() {
    // Queries the Provider on every call and returns a newly built use case, never a cached one.
    return newInstance(leafletCompareWatchItemRepositoryProvider.get());
  }

  public static GetRegisteredWatchCategoriesWithCountUseCase_Factory create(
      Provider<LeafletCompareWatchItemRepository> leafletCompareWatchItemRepositoryProvider) {
    return new GetRegisteredWatchCategoriesWithCountUseCase_Factory(leafletCompareWatchItemRepositoryProvider);
  }

  public static GetRegisteredWatchCategoriesWithCountUseCase newInstance(
      LeafletCompareWatchItemRepository leafletCompareWatchItemRepository) {
    // Wraps the given repository directly, with no Provider lookup.
    return new GetRegisteredWatchCategoriesWithCountUseCase(leafletCompareWatchItemRepository);
  }
}
