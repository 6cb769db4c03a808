/*
 * Builds RecommendListRepositoryImpl objects for Dagger around a RecommendListDataSource obtained
 * through a Provider.
 */
package jp.co.zenvera.android.bargain.data.repository.recommendlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.recommendlist.RecommendListDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendListRepositoryImpl_Factory implements Factory<RecommendListRepositoryImpl> {
  /**
   * The only dependency; it is not read until get() is called.
   */
  private final Provider<RecommendListDataSource> recommendListDataSourceProvider;

  private RecommendListRepositoryImpl_Factory(
      Provider<RecommendListDataSource> recommendListDataSourceProvider) {
    this.recommendListDataSourceProvider = recommendListDataSourceProvider;
  }

  @Override
  public RecommendListRepositoryImpl get() {
    // Every call yields a new repository, with the data source freshly requested from the
    // provider.
    return newInstance(recommendListDataSourceProvider.get());
  }

  /**
   * Static creation point used in place of the private constructor; it performs no lookup.
   */
  public static RecommendListRepositoryImpl_Factory create(
      Provider<RecommendListDataSource> recommendListDataSourceProvider) {
    return new RecommendListRepositoryImpl_Factory(recommendListDataSourceProvider);
  }

  /**
   * Plain constructor call, reachable without any provider.
   */
  public static RecommendListRepositoryImpl newInstance(
      RecommendListDataSource recommendListDataSource) {
    return new RecommendListRepositoryImpl(recommendListDataSource);
  }
}
