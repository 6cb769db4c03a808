/*
 * Creates RecipeIngredientTagRepositoryImpl instances for Dagger, resolving the
 * RecipeIngredientTagDataSource dependency through a Provider only when an instance is requested.
 */
package jp.co.zenvera.android.bargain.data.repository.recipeingredienttag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.recipeingredient.RecipeIngredientTagDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeIngredientTagRepositoryImpl_Factory implements Factory<RecipeIngredientTagRepositoryImpl> {
  private final Provider<RecipeIngredientTagDataSource> recipeIngredientTagDataSourceProvider;

  /**
   * Only stores the provider; calling it here would resolve the data source before anything needs
   * the repository.
   */
  private RecipeIngredientTagRepositoryImpl_Factory(
      Provider<RecipeIngredientTagDataSource> recipeIngredientTagDataSourceProvider) {
    this.recipeIngredientTagDataSourceProvider = recipeIngredientTagDataSourceProvider;
  }

  @Override
  public RecipeIngredientTagRepositoryImpl get() {
    // A new repository comes out of every call, wrapping whatever the provider returns at that
    // moment.
    return newInstance(recipeIngredientTagDataSourceProvider.get());
  }

  public static RecipeIngredientTagRepositoryImpl_Factory create(
      Provider<RecipeIngredientTagDataSource> recipeIngredientTagDataSourceProvider) {
    return new RecipeIngredientTagRepositoryImpl_Factory(recipeIngredientTagDataSourceProvider);
  }

  /**
   * Public static entry point that needs no provider, for code that already has the data source in
   * hand.
   */
  public static RecipeIngredientTagRepositoryImpl newInstance(
      RecipeIngredientTagDataSource recipeIngredientTagDataSource) {
    return new RecipeIngredientTagRepositoryImpl(recipeIngredientTagDataSource);
  }
}
