/*
 * Builds RecipeDetailViewModel objects for Dagger. The factory stores one Provider for each
 * constructor argument. Each get() call takes a value from every provider and passes them in order
 * to newInstance, which calls the constructor. The constructor is private, so create is the only
 * way to build the factory. The @QualifierMetadata entry records that one of the dependencies
 * carries the Hilt ApplicationContext qualifier.
 */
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

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RecipeDetailViewModel_Factory implements Factory<RecipeDetailViewModel> {
  /**
   * Fields hold providers rather than values, so each dependency is looked up only when get()
   * runs. The field order matches the constructor parameter order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RecipeMemoUseCase> recipeMemoUseCaseProvider;

  private final Provider<GetRecipeRelatedProductsUseCase> recipeRelatedProductsUseCaseProvider;

  private final Provider<GetRecipeDetailUseCase> recipeDetailUseCaseProvider;

  private final Provider<GetRecipeIngredientTagUseCase> recipeIngredientTagUseCaseProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RecipeMemoRepository> recipeMemoRepositoryProvider;

  private RecipeDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<RecipeMemoUseCase> recipeMemoUseCaseProvider,
      Provider<GetRecipeRelatedProductsUseCase> recipeRelatedProductsUseCaseProvider,
      Provider<GetRecipeDetailUseCase> recipeDetailUseCaseProvider,
      Provider<GetRecipeIngredientTagUseCase> recipeIngredientTagUseCaseProvider,
      Provider<AdManager> adManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecipeMemoRepository> recipeMemoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.recipeMemoUseCaseProvider = recipeMemoUseCaseProvider;
    this.recipeRelatedProductsUseCaseProvider = recipeRelatedProductsUseCaseProvider;
    this.recipeDetailUseCaseProvider = recipeDetailUseCaseProvider;
    this.recipeIngredientTagUseCaseProvider = recipeIngredientTagUseCaseProvider;
    this.adManagerProvider = adManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.recipeMemoRepositoryProvider = recipeMemoRepositoryProvider;
  }

  @Override
  public RecipeDetailViewModel get() {
    // Calls get() on each provider in constructor order. Each provider decides for itself whether
    // to return a new or a shared object. If any provider throws, the exception propagates and no
    // ViewModel is built.
    return newInstance(contextProvider.get(), recipeMemoUseCaseProvider.get(), recipeRelatedProductsUseCaseProvider.get(), recipeDetailUseCaseProvider.get(), recipeIngredientTagUseCaseProvider.get(), adManagerProvider.get(), savedStateHandleProvider.get(), recipeMemoRepositoryProvider.get());
  }

  /**
   * Passes the providers through unchanged and checks none of them. A null provider only shows up
   * as a NullPointerException on the first get().
   */
  public static RecipeDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RecipeMemoUseCase> recipeMemoUseCaseProvider,
      Provider<GetRecipeRelatedProductsUseCase> recipeRelatedProductsUseCaseProvider,
      Provider<GetRecipeDetailUseCase> recipeDetailUseCaseProvider,
      Provider<GetRecipeIngredientTagUseCase> recipeIngredientTagUseCaseProvider,
      Provider<AdManager> adManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecipeMemoRepository> recipeMemoRepositoryProvider) {
    return new RecipeDetailViewModel_Factory(contextProvider, recipeMemoUseCaseProvider, recipeRelatedProductsUseCaseProvider, recipeDetailUseCaseProvider, recipeIngredientTagUseCaseProvider, adManagerProvider, savedStateHandleProvider, recipeMemoRepositoryProvider);
  }

  /**
   * Static, so a caller can build the ViewModel from values it has already resolved, without going
   * through providers. The argument order must match the RecipeDetailViewModel constructor
   * exactly.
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
