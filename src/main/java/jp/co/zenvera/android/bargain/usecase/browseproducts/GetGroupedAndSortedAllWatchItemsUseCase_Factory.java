/*
 * Creates GetGroupedAndSortedAllWatchItemsUseCase objects for Dagger from a provider of
 * LeafletCompareWatchItemRepository. get() resolves the repository and constructs the use case
 * through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.browseproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGroupedAndSortedAllWatchItemsUseCase_Factory implements Factory<GetGroupedAndSortedAllWatchItemsUseCase> {
  private final Provider<LeafletCompareWatchItemRepository> repositoryProvider;

  public GetGroupedAndSortedAllWatchItemsUseCase_Factory(
      Provider<LeafletCompareWatchItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is cached here, so every call makes a new use case. The repository it receives is
   * whatever the provider returns, which may be a shared one.
   */
  @Override
  public GetGroupedAndSortedAllWatchItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider without resolving it, so building the factory does not touch the
   * repository.
   */
  public static GetGroupedAndSortedAllWatchItemsUseCase_Factory create(
      Provider<LeafletCompareWatchItemRepository> repositoryProvider) {
    return new GetGroupedAndSortedAllWatchItemsUseCase_Factory(repositoryProvider);
  }

  public static GetGroupedAndSortedAllWatchItemsUseCase newInstance(
      LeafletCompareWatchItemRepository repository) {
    return new GetGroupedAndSortedAllWatchItemsUseCase(repository);
  }
}
