/*
 * Supplies LeafletCompareWatchingItemListViewModel instances to Dagger. create wraps a provider of
 * the use case, and each get() pulls a use case from that provider and passes it to newInstance,
 * which calls the view model's constructor.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetRegisteredWatchCategoriesWithCountUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletCompareWatchingItemListViewModel_Factory implements Factory<LeafletCompareWatchingItemListViewModel> {
  /**
   * This provider is queried on every get() call, so whether two view models share one use case
   * depends on how the provider is scoped.
   */
  private final Provider<GetRegisteredWatchCategoriesWithCountUseCase> useCaseProvider;

  private LeafletCompareWatchingItemListViewModel_Factory(
      Provider<GetRegisteredWatchCategoriesWithCountUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LeafletCompareWatchingItemListViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static LeafletCompareWatchingItemListViewModel_Factory create(
      Provider<GetRegisteredWatchCategoriesWithCountUseCase> useCaseProvider) {
    return new LeafletCompareWatchingItemListViewModel_Factory(useCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without going
   * through a factory instance.
   */
  public static LeafletCompareWatchingItemListViewModel newInstance(
      GetRegisteredWatchCategoriesWithCountUseCase useCase) {
    return new LeafletCompareWatchingItemListViewModel(useCase);
  }
}
