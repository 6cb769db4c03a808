/*
 * Builds LeafletCompareWatchItemRepositoryImpl from two API data sources, one for watch categories
 * and one for watch items. create keeps a provider for each. Every get resolves both, category
 * first, and passes them to the constructor through newInstance, producing a new repository per
 * call.
 */
package jp.co.zenvera.android.bargain.data.repository.leafletcompare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchCategoryApiDataSource;
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchItemApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletCompareWatchItemRepositoryImpl_Factory implements Factory<LeafletCompareWatchItemRepositoryImpl> {
  /**
   * Holds the category source provider. It is resolved before itemSourceProvider on every get.
   */
  private final Provider<LeafletCompareWatchCategoryApiDataSource> categorySourceProvider;

  private final Provider<LeafletCompareWatchItemApiDataSource> itemSourceProvider;

  private LeafletCompareWatchItemRepositoryImpl_Factory(
      Provider<LeafletCompareWatchCategoryApiDataSource> categorySourceProvider,
      Provider<LeafletCompareWatchItemApiDataSource> itemSourceProvider) {
    this.categorySourceProvider = categorySourceProvider;
    this.itemSourceProvider = itemSourceProvider;
  }

  @Override
  public LeafletCompareWatchItemRepositoryImpl get() {
    // If resolving the category source throws, the item provider is never called and no repository
    // is created.
    return newInstance(categorySourceProvider.get(), itemSourceProvider.get());
  }

  public static LeafletCompareWatchItemRepositoryImpl_Factory create(
      Provider<LeafletCompareWatchCategoryApiDataSource> categorySourceProvider,
      Provider<LeafletCompareWatchItemApiDataSource> itemSourceProvider) {
    return new LeafletCompareWatchItemRepositoryImpl_Factory(categorySourceProvider, itemSourceProvider);
  }

  /**
   * The two parameters have distinct types, so passing them in the wrong order is a compile error
   * rather than a silent mix-up.
   */
  public static LeafletCompareWatchItemRepositoryImpl newInstance(
      LeafletCompareWatchCategoryApiDataSource categorySource,
      LeafletCompareWatchItemApiDataSource itemSource) {
    return new LeafletCompareWatchItemRepositoryImpl(categorySource, itemSource);
  }
}
