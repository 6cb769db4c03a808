/*
 * Builds AddDislikeIngredientsViewModel objects from two use case providers. create stores the
 * providers; get pulls a search use case and a register use case from them and passes both to
 * newInstance, which calls the view model's constructor in that argument order.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.RegisterDislikeIngredientUseCase;
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.SearchIngredientsUseCase;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AddDislikeIngredientsViewModel_Factory implements Factory<AddDislikeIngredientsViewModel> {
  private final Provider<SearchIngredientsUseCase> searchIngredientsUseCaseProvider;

  private final Provider<RegisterDislikeIngredientUseCase> registerDislikeIngredientUseCaseProvider;

  private AddDislikeIngredientsViewModel_Factory(
      Provider<SearchIngredientsUseCase> searchIngredientsUseCaseProvider,
      Provider<RegisterDislikeIngredientUseCase> registerDislikeIngredientUseCaseProvider) {
    this.searchIngredientsUseCaseProvider = searchIngredientsUseCaseProvider;
    this.registerDislikeIngredientUseCaseProvider = registerDislikeIngredientUseCaseProvider;
  }

  @Override
  public AddDislikeIngredientsViewModel get() {
    // Both providers are asked on each call, search first and register second, so each view model
    // gets whatever instances those bindings hand out.
    return newInstance(searchIngredientsUseCaseProvider.get(), registerDislikeIngredientUseCaseProvider.get());
  }

  public static AddDislikeIngredientsViewModel_Factory create(
      Provider<SearchIngredientsUseCase> searchIngredientsUseCaseProvider,
      Provider<RegisterDislikeIngredientUseCase> registerDislikeIngredientUseCaseProvider) {
    return new AddDislikeIngredientsViewModel_Factory(searchIngredientsUseCaseProvider, registerDislikeIngredientUseCaseProvider);
  }

  /**
   * Static so that callers already holding both use cases can build the view model without any
   * provider.
   */
  public static AddDislikeIngredientsViewModel newInstance(
      SearchIngredientsUseCase searchIngredientsUseCase,
      RegisterDislikeIngredientUseCase registerDislikeIngredientUseCase) {
    return new AddDislikeIngredientsViewModel(searchIngredientsUseCase, registerDislikeIngredientUseCase);
  }
}
