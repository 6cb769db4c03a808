/*
 * Builds RecommendedRecipeListScreenViewModel by mixing call-time arguments with injected ones.
 * The static create stores five providers. The instance create takes queryNavigation and a list of
 * ImageRequestConfig, pulls one value from each provider and passes all seven to newInstance,
 * which calls the constructor. It implements no factory interface itself; the Impl wrapper exposes
 * it as the view model's Factory.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.usecase.memo.GetObservableRecipeMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.recipedetail.GetRecipeIngredientTagUseCase;
import jp.co.zenvera.android.bargain.usecase.recipememo.RecipeMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.recommendedrecipe.GetRecommendedRecipeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedRecipeListScreenViewModel_Factory {
  /**
   * Providers are read on each create call, not at construction, so every view model gets values
   * fetched at the moment it is built.
   */
  private final Provider<GetRecommendedRecipeUseCase> recommendedUseCaseProvider;

  private final Provider<GetRecipeIngredientTagUseCase> ingredientTagUseCaseProvider;

  private final Provider<RecipeMemoUseCase> memoUseCaseProvider;

  private final Provider<GetObservableRecipeMemoUseCase> observableMemoUseCaseProvider;

  private final Provider<AdManager> adManagerProvider;

  private RecommendedRecipeListScreenViewModel_Factory(
      Provider<GetRecommendedRecipeUseCase> recommendedUseCaseProvider,
      Provider<GetRecipeIngredientTagUseCase> ingredientTagUseCaseProvider,
      Provider<RecipeMemoUseCase> memoUseCaseProvider,
      Provider<GetObservableRecipeMemoUseCase> observableMemoUseCaseProvider,
      Provider<AdManager> adManagerProvider) {
    this.recommendedUseCaseProvider = recommendedUseCaseProvider;
    this.ingredientTagUseCaseProvider = ingredientTagUseCaseProvider;
    this.memoUseCaseProvider = memoUseCaseProvider;
    this.observableMemoUseCaseProvider = observableMemoUseCaseProvider;
    this.adManagerProvider = adManagerProvider;
  }

  /**
   * Argument order is the two call-time values first, then the recommended-recipe, ingredient-tag,
   * memo and observable-memo use cases and the ad manager, matching newInstance and the
   * constructor.
   */
  public RecommendedRecipeListScreenViewModel create(boolean queryNavigation,
      List<ImageRequestConfig> queryRecipeIds) {
    return newInstance(queryNavigation, queryRecipeIds, recommendedUseCaseProvider.get(), ingredientTagUseCaseProvider.get(), memoUseCaseProvider.get(), observableMemoUseCaseProvider.get(), adManagerProvider.get());
  }

  /**
   * Static overload sharing the instance method's name; it differs by parameters and returns the
   * factory, not a view model.
   */
  public static RecommendedRecipeListScreenViewModel_Factory create(
      Provider<GetRecommendedRecipeUseCase> recommendedUseCaseProvider,
      Provider<GetRecipeIngredientTagUseCase> ingredientTagUseCaseProvider,
      Provider<RecipeMemoUseCase> memoUseCaseProvider,
      Provider<GetObservableRecipeMemoUseCase> observableMemoUseCaseProvider,
      Provider<AdManager> adManagerProvider) {
    return new RecommendedRecipeListScreenViewModel_Factory(recommendedUseCaseProvider, ingredientTagUseCaseProvider, memoUseCaseProvider, observableMemoUseCaseProvider, adManagerProvider);
  }

  /**
   * Static so callers that already hold every dependency can build the view model without
   * providers.
   */
  public static RecommendedRecipeListScreenViewModel newInstance(boolean queryNavigation,
      List<ImageRequestConfig> queryRecipeIds, GetRecommendedRecipeUseCase recommendedUseCase,
      GetRecipeIngredientTagUseCase ingredientTagUseCase, RecipeMemoUseCase memoUseCase,
      GetObservableRecipeMemoUseCase observableMemoUseCase, AdManager adManager) {
    return new RecommendedRecipeListScreenViewModel(queryNavigation, queryRecipeIds, recommendedUseCase, ingredientTagUseCase, memoUseCase, observableMemoUseCase, adManager);
  }
}
