/*
 * Supplies GetRecipeIngredientTagUseCaseImpl objects to Dagger from one
 * RecipeIngredientTagRepository provider: create stores it, get reads it, and newInstance passes
 * the repository to the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.recipedetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.recipeingredienttag.RecipeIngredientTagRepository;

/**
 * With no qualifiers recorded, the repository comes from its plain binding.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetRecipeIngredientTagUseCaseImpl_Factory implements Factory<GetRecipeIngredientTagUseCaseImpl> {
  private final Provider<RecipeIngredientTagRepository> repositoryProvider;

  private GetRecipeIngredientTagUseCaseImpl_Factory(
      Provider<RecipeIngredientTagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecipeIngredientTagUseCaseImpl get() {
    // A fresh use case on every call; only the provider decides whether the repository itself is
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecipeIngredientTagUseCaseImpl_Factory create(
      Provider<RecipeIngredientTagRepository> repositoryProvider) {
    return new GetRecipeIngredientTagUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetRecipeIngredientTagUseCaseImpl newInstance(
      RecipeIngredientTagRepository repository) {
    return new GetRecipeIngredientTagUseCaseImpl(repository);
  }
}
