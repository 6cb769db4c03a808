package jp.co.zenvera.android.bargain.recipedetail.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository;
import jp.co.zenvera.android.bargain.usecase.recipedetail.GetRecipeDetailUseCase;
import jp.co.zenvera.android.bargain.usecase.recipedetail.GetRecipeIngredientTagUseCase;
import jp.co.zenvera.android.bargain.usecase.recipememo.RecipeMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.reciperelatedproducts.GetRecipeRelatedProductsUseCase;

/**
 * Builds a RecipeDetailViewModel from eight providers. Each get call creates a new view model, and
 * the view model is not cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeDetailViewModel_Factory implements Factory<RecipeDetailViewModel> {
  private Provider<Context> contextProvider;

  private Provider<RecipeMemoUseCase> recipeMemoUseCaseProvider;

  private Provider<GetRecipeRelatedProductsUseCase> recipeRelatedProductsUseCaseProvider;

  private Provider<GetRecipeDetailUseCase> recipeDetailUseCaseProvider;

  private Provider<GetRecipeIngredientTagUseCase> recipeIngredientTagUseCaseProvider;

  private Provider<AdManager> adManagerProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<RecipeMemoRepository> recipeMemoRepositoryProvider;

  @Override
  public RecipeDetailViewModel get() {
    // Each provider is asked once per call, in constructor order. The order of these arguments
    // must match the parameter order of newInstance.
    return newInstance(contextProvider.get(), recipeMemoUseCaseProvider.get(), recipeRelatedProductsUseCaseProvider.get(), recipeDetailUseCaseProvider.get(), recipeIngredientTagUseCaseProvider.get(), adManagerProvider.get(), savedStateHandleProvider.get(), recipeMemoRepositoryProvider.get());
  }

  /**
   * Builds the view model directly from the given dependencies without touching the providers.
   * Parameter order mirrors the RecipeDetailViewModel constructor.
   */
  public static RecipeDetailViewModel newInstance(Context context,
      RecipeMemoUseCase recipeMemoUseCase,
      GetRecipeRelatedProductsUseCase recipeRelatedProductsUseCase,
      GetRecipeDetailUseCase recipeDetailUseCase,
      GetRecipeIngredientTagUseCase recipeIngredientTagUseCase, AdManager adManager,
      SavedStateHandle savedStateHandle, RecipeMemoRepository recipeMemoRepository) {
    return new RecipeDetailViewModel(context, recipeMemoUseCase, recipeRelatedProductsUseCase, recipeDetailUseCase, recipeIngredientTagUseCase, adManager, savedStateHandle, recipeMemoRepository);
  }
}
