package jp.co.zenvera.android.bargain.data.repository.recommendedshops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.recommendedshops.RecommendedShopsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedShopsRepositoryImpl_Factory implements Factory<RecommendedShopsRepositoryImpl> {
  /**
   * This provider fills the google data source slot, and the second provider below fills the pref
   * slot.
   */
  private Provider<RecommendedShopsDataSource> recommendedShopsDataSourceProvider;

  private Provider<RecommendedShopsDataSource> recommendedShopsDataSourceProvider2;

  @Override
  public RecommendedShopsRepositoryImpl get() {
    // Both providers have the same type, so only their order decides which source each slot
    // receives. Reordering them compiles but swaps the sources.
    return newInstance(recommendedShopsDataSourceProvider.get(), recommendedShopsDataSourceProvider2.get());
  }

  public static RecommendedShopsRepositoryImpl newInstance(
      RecommendedShopsDataSource googleRecommendedShopsDataSource,
      RecommendedShopsDataSource prefRecommendedShopsDataSource) {
    return new RecommendedShopsRepositoryImpl(googleRecommendedShopsDataSource, prefRecommendedShopsDataSource);
  }
}
