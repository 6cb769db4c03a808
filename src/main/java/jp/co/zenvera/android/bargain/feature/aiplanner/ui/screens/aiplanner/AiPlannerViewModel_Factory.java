/*
 * Builds AiPlannerViewModel objects from six use case providers: recipe suggestion, recipe memos,
 * product memos, disliked recipes, disliked ingredients and observing recipe memos. create stores
 * the providers through the private constructor, get asks each provider for a value, and
 * newInstance passes the six values to the view model's constructor. The parameter order is the
 * same in the constructor, create, get and newInstance, so adding or reordering a dependency means
 * changing all four together.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.RegisterDislikeIngredientUseCase;
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikerecipe.RegisterDislikeRecipeUseCase;
import jp.co.zenvera.android.bargain.usecase.aiplanner.suggestrecipes.AiPlannerSuggestRecipesUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.GetObservableRecipeMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.product.SaveProductMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.recipememo.RecipeMemoUseCase;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AiPlannerViewModel_Factory implements Factory<AiPlannerViewModel> {
  /**
   * Each provider field is final and set once in the constructor; get reads all six on every call.
   */
  private final Provider<AiPlannerSuggestRecipesUseCase> aiPlannerSuggestRecipesUseCaseProvider;

  private final Provider<RecipeMemoUseCase> recipeMemoUseCaseProvider;

  private final Provider<SaveProductMemoUseCase> saveProductMemoUseCaseProvider;

  private final Provider<RegisterDislikeRecipeUseCase> registerDislikeRecipeUseCaseProvider;

  private final Provider<RegisterDislikeIngredientUseCase> registerDislikeIngredientUseCaseProvider;

  private final Provider<GetObservableRecipeMemoUseCase> getObservableRecipeMemoUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private AiPlannerViewModel_Factory(
      Provider<AiPlannerSuggestRecipesUseCase> aiPlannerSuggestRecipesUseCaseProvider,
      Provider<RecipeMemoUseCase> recipeMemoUseCaseProvider,
      Provider<SaveProductMemoUseCase> saveProductMemoUseCaseProvider,
      Provider<RegisterDislikeRecipeUseCase> registerDislikeRecipeUseCaseProvider,
      Provider<RegisterDislikeIngredientUseCase> registerDislikeIngredientUseCaseProvider,
      Provider<GetObservableRecipeMemoUseCase> getObservableRecipeMemoUseCaseProvider) {
    this.aiPlannerSuggestRecipesUseCaseProvider = aiPlannerSuggestRecipesUseCaseProvider;
    this.recipeMemoUseCaseProvider = recipeMemoUseCaseProvider;
    this.saveProductMemoUseCaseProvider = saveProductMemoUseCaseProvider;
    this.registerDislikeRecipeUseCaseProvider = registerDislikeRecipeUseCaseProvider;
    this.registerDislikeIngredientUseCaseProvider = registerDislikeIngredientUseCaseProvider;
    this.getObservableRecipeMemoUseCaseProvider = getObservableRecipeMemoUseCaseProvider;
  }

  @Override
  public AiPlannerViewModel get() {
    // Providers are read left to right, suggestion first and observable recipe memo last. Each get
    // builds a new view model from whatever those bindings return; if any provider throws, no view
    // model is made.
    return newInstance(aiPlannerSuggestRecipesUseCaseProvider.get(), recipeMemoUseCaseProvider.get(), saveProductMemoUseCaseProvider.get(), registerDislikeRecipeUseCaseProvider.get(), registerDislikeIngredientUseCaseProvider.get(), getObservableRecipeMemoUseCaseProvider.get());
  }

  /**
   * The only way to obtain a factory; the providers are stored as given, with no null check.
   */
  public static AiPlannerViewModel_Factory create(
      Provider<AiPlannerSuggestRecipesUseCase> aiPlannerSuggestRecipesUseCaseProvider,
      Provider<RecipeMemoUseCase> recipeMemoUseCaseProvider,
      Provider<SaveProductMemoUseCase> saveProductMemoUseCaseProvider,
      Provider<RegisterDislikeRecipeUseCase> registerDislikeRecipeUseCaseProvider,
      Provider<RegisterDislikeIngredientUseCase> registerDislikeIngredientUseCaseProvider,
      Provider<GetObservableRecipeMemoUseCase> getObservableRecipeMemoUseCaseProvider) {
    return new AiPlannerViewModel_Factory(aiPlannerSuggestRecipesUseCaseProvider, recipeMemoUseCaseProvider, saveProductMemoUseCaseProvider, registerDislikeRecipeUseCaseProvider, registerDislikeIngredientUseCaseProvider, getObservableRecipeMemoUseCaseProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold all six use cases; the
   * argument order must match AiPlannerViewModel's constructor.
   */
  public static AiPlannerViewModel newInstance(
      AiPlannerSuggestRecipesUseCase aiPlannerSuggestRecipesUseCase, RecipeMemoUseCase recipeMemoUseCase,
      SaveProductMemoUseCase saveProductMemoUseCase, RegisterDislikeRecipeUseCase registerDislikeRecipeUseCase,
      RegisterDislikeIngredientUseCase registerDislikeIngredientUseCase, GetObservableRecipeMemoUseCase getObservableRecipeMemoUseCase) {
    return new AiPlannerViewModel(aiPlannerSuggestRecipesUseCase, recipeMemoUseCase, saveProductMemoUseCase, registerDislikeRecipeUseCase, registerDislikeIngredientUseCase, getObservableRecipeMemoUseCase);
  }
}
