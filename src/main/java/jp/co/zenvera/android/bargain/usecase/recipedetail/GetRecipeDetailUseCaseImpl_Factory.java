/*
 * Supplies GetRecipeDetailUseCaseImpl objects to Dagger from two providers, one for
 * RecipeRepository and one for RecipeShowHistoryRepository: create stores them, get reads each,
 * and newInstance passes both, recipe repository first, to the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.recipedetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository;
import jp.co.zenvera.android.bargain.data.repository.recipeshowhistory.RecipeShowHistoryRepository;

/**
 * No qualifiers are recorded, so both repositories come from their unqualified bindings.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetRecipeDetailUseCaseImpl_Factory implements Factory<GetRecipeDetailUseCaseImpl> {
  private final Provider<RecipeRepository> repositoryProvider;

  private final Provider<RecipeShowHistoryRepository> recipeShowHistoryRepositoryProvider;

  private GetRecipeDetailUseCaseImpl_Factory(Provider<RecipeRepository> repositoryProvider,
      Provider<RecipeShowHistoryRepository> recipeShowHistoryRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.recipeShowHistoryRepositoryProvider = recipeShowHistoryRepositoryProvider;
  }

  @Override
  public GetRecipeDetailUseCaseImpl get() {
    // The two providers are read in field order on every call and a new use case is built each
    // time; this factory keeps neither repository itself.
    return newInstance(repositoryProvider.get(), recipeShowHistoryRepositoryProvider.get());
  }

  public static GetRecipeDetailUseCaseImpl_Factory create(
      Provider<RecipeRepository> repositoryProvider,
      Provider<RecipeShowHistoryRepository> recipeShowHistoryRepositoryProvider) {
    return new GetRecipeDetailUseCaseImpl_Factory(repositoryProvider, recipeShowHistoryRepositoryProvider);
  }

  /**
   * Parameter order here fixes the order in which get must pass its arguments.
   */
  public static GetRecipeDetailUseCaseImpl newInstance(RecipeRepository repository,
      RecipeShowHistoryRepository recipeShowHistoryRepository) {
    return new GetRecipeDetailUseCaseImpl(repository, recipeShowHistoryRepository);
  }
}
