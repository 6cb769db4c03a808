/*
 * Supplies RecommendedShopsRepositoryImpl to Dagger from two providers of the same
 * RecommendedShopsDataSource type. The Local and Remote qualifiers listed in the metadata are what
 * let the graph bind those two inputs to different implementations.
 */
package jp.co.zenvera.android.bargain.data.repository.recommendedshops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.recommendedshops.RecommendedShopsDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
public final class RecommendedShopsRepositoryImpl_Factory implements Factory<RecommendedShopsRepositoryImpl> {
  private final Provider<RecommendedShopsDataSource> recommendedShopsDataSourceProvider;

  // Same type as the first provider, so this field's position in get() and create() is the only
  // thing separating the two sources.
  private final Provider<RecommendedShopsDataSource> recommendedShopsDataSourceProvider2;

  private RecommendedShopsRepositoryImpl_Factory(
      Provider<RecommendedShopsDataSource> recommendedShopsDataSourceProvider,
      Provider<RecommendedShopsDataSource> recommendedShopsDataSourceProvider2) {
    this.recommendedShopsDataSourceProvider = recommendedShopsDataSourceProvider;
    this.recommendedShopsDataSourceProvider2 = recommendedShopsDataSourceProvider2;
  }

  @Override
  public RecommendedShopsRepositoryImpl get() {
    // Argument order carries the meaning: the first provider's result becomes newInstance's first
    // data source parameter and the second provider's result the second, so reordering would
    // silently swap them.
    return newInstance(recommendedShopsDataSourceProvider.get(), recommendedShopsDataSourceProvider2.get());
  }

  public static RecommendedShopsRepositoryImpl_Factory create(
      Provider<RecommendedShopsDataSource> recommendedShopsDataSourceProvider,
      Provider<RecommendedShopsDataSource> recommendedShopsDataSourceProvider2) {
    return new RecommendedShopsRepositoryImpl_Factory(recommendedShopsDataSourceProvider, recommendedShopsDataSourceProvider2);
  }

  // The two parameters differ only by name; the repository constructor receives them in this
  // order.
  public static RecommendedShopsRepositoryImpl newInstance(
      RecommendedShopsDataSource googleRecommendedShopsDataSource,
      RecommendedShopsDataSource prefRecommendedShopsDataSource) {
    return new RecommendedShopsRepositoryImpl(googleRecommendedShopsDataSource, prefRecommendedShopsDataSource);
  }
}
