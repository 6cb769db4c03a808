/*
 * Dagger factory for RecommendedRecipeRepositoryImpl, which it builds from a
 * RecommendedRecipeApiDataSource supplied through a Provider.
 */
package jp.co.zenvera.android.bargain.data.repository.recommendedrecipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.recommendedrecipe.RecommendedRecipeApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedRecipeRepositoryImpl_Factory implements Factory<RecommendedRecipeRepositoryImpl> {
  /**
   * Final and set once in the constructor, so a factory is tied to one provider for its lifetime.
   */
  private final Provider<RecommendedRecipeApiDataSource> recommendedRecipeApiDataSourceProvider;

  private RecommendedRecipeRepositoryImpl_Factory(
      Provider<RecommendedRecipeApiDataSource> recommendedRecipeApiDataSourceProvider) {
    this.recommendedRecipeApiDataSourceProvider = recommendedRecipeApiDataSourceProvider;
  }

  @Override
  public RecommendedRecipeRepositoryImpl get() {
    // The provider is consulted on each call, so the repository receives whatever data source the
    // provider hands out at that time.
    return newInstance(recommendedRecipeApiDataSourceProvider.get());
  }

  /**
   * Wraps the provider without calling it, so building the factory does not touch the data source.
   */
  public static RecommendedRecipeRepositoryImpl_Factory create(
      Provider<RecommendedRecipeApiDataSource> recommendedRecipeApiDataSourceProvider) {
    return new RecommendedRecipeRepositoryImpl_Factory(recommendedRecipeApiDataSourceProvider);
  }

  public static RecommendedRecipeRepositoryImpl newInstance(
      RecommendedRecipeApiDataSource recommendedRecipeApiDataSource) {
    return new RecommendedRecipeRepositoryImpl(recommendedRecipeApiDataSource);
  }
}
