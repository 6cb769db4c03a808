/*
 * Dagger factory that produces a RecipeRepositoryImpl around a RecipeDataSource obtained from a
 * Provider.
 */
package jp.co.zenvera.android.bargain.data.repository.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.recipe.RecipeDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeRepositoryImpl_Factory implements Factory<RecipeRepositoryImpl> {
  /**
   * Kept as a Provider so the data source is fetched lazily, once per get() call.
   */
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private RecipeRepositoryImpl_Factory(Provider<RecipeDataSource> recipeDataSourceProvider) {
    this.recipeDataSourceProvider = recipeDataSourceProvider;
  }

  @Override
  public RecipeRepositoryImpl get() {
    // Builds a fresh repository every time; nothing is cached here.
    return newInstance(recipeDataSourceProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static RecipeRepositoryImpl_Factory create(
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    return new RecipeRepositoryImpl_Factory(recipeDataSourceProvider);
  }

  public static RecipeRepositoryImpl newInstance(RecipeDataSource recipeDataSource) {
    return new RecipeRepositoryImpl(recipeDataSource);
  }
}
