package jp.co.zenvera.android.bargain.usecase.recipedetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository;
import jp.co.zenvera.android.bargain.data.repository.recipeshowhistory.RecipeShowHistoryRepository;

/**
 * Combines the recipe repository with the show-history repository. A new
 * GetRecipeDetailUseCaseImpl is built on each get().
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetRecipeDetailUseCaseImpl_Factory implements Factory<GetRecipeDetailUseCaseImpl> {
  private Provider<RecipeRepository> repositoryProvider;

  private Provider<RecipeShowHistoryRepository> recipeShowHistoryRepositoryProvider;

  @Override
  public GetRecipeDetailUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), recipeShowHistoryRepositoryProvider.get());
  }

  /**
   * Parameter order matches the constructor: the recipe repository first, the show-history
   * repository second.
   */
  public static GetRecipeDetailUseCaseImpl newInstance(RecipeRepository repository,
      RecipeShowHistoryRepository recipeShowHistoryRepository) {
    return new GetRecipeDetailUseCaseImpl(repository, recipeShowHistoryRepository);
  }
}
