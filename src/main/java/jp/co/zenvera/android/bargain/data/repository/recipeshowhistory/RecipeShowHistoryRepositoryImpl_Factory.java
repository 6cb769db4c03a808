/*
 * Makes RecipeShowHistoryRepositoryImpl objects for Dagger, each wrapping a
 * RecipeShowHistoryLocalDataSource fetched from a Provider at request time.
 */
package jp.co.zenvera.android.bargain.data.repository.recipeshowhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.recipeshowhistory.RecipeShowHistoryLocalDataSource;

/**
 * The empty scope metadata marks the binding unscoped; any single-instance behaviour has to come
 * from outside this class, since get() always constructs anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeShowHistoryRepositoryImpl_Factory implements Factory<RecipeShowHistoryRepositoryImpl> {
  private final Provider<RecipeShowHistoryLocalDataSource> recipeShowHistoryLocalDataSourceProvider;

  private RecipeShowHistoryRepositoryImpl_Factory(
      Provider<RecipeShowHistoryLocalDataSource> recipeShowHistoryLocalDataSourceProvider) {
    this.recipeShowHistoryLocalDataSourceProvider = recipeShowHistoryLocalDataSourceProvider;
  }

  @Override
  public RecipeShowHistoryRepositoryImpl get() {
    // Resolves the local data source and builds the repository in one step; repeated calls yield
    // distinct repositories.
    return newInstance(recipeShowHistoryLocalDataSourceProvider.get());
  }

  public static RecipeShowHistoryRepositoryImpl_Factory create(
      Provider<RecipeShowHistoryLocalDataSource> recipeShowHistoryLocalDataSourceProvider) {
    return new RecipeShowHistoryRepositoryImpl_Factory(recipeShowHistoryLocalDataSourceProvider);
  }

  /**
   * Also usable without Dagger by passing the data source in directly.
   */
  public static RecipeShowHistoryRepositoryImpl newInstance(
      RecipeShowHistoryLocalDataSource recipeShowHistoryLocalDataSource) {
    return new RecipeShowHistoryRepositoryImpl(recipeShowHistoryLocalDataSource);
  }
}
