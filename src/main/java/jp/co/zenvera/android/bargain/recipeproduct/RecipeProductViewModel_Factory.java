/*
 * Builds RecipeProductViewModel from three providers. create stores them, and get pulls a context,
 * a saved-state handle and the use case on each call, then passes them to newInstance, which calls
 * the constructor. The qualifier metadata marks the context as the application context.
 */
package jp.co.zenvera.android.bargain.recipeproduct;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.reciperelatedproducts.GetCategorizedRecipeProductsUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RecipeProductViewModel_Factory implements Factory<RecipeProductViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetCategorizedRecipeProductsUseCase> useCaseProvider;

  private RecipeProductViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<GetCategorizedRecipeProductsUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecipeProductViewModel get() {
    // Each get returns a new view model with newly fetched dependencies; the argument order
    // matches the constructor's context, handle, use case.
    return newInstance(contextProvider.get(), handleProvider.get(), useCaseProvider.get());
  }

  public static RecipeProductViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<GetCategorizedRecipeProductsUseCase> useCaseProvider) {
    return new RecipeProductViewModel_Factory(contextProvider, handleProvider, useCaseProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without
   * providers.
   */
  public static RecipeProductViewModel newInstance(Context context, SavedStateHandle handle,
      GetCategorizedRecipeProductsUseCase useCase) {
    return new RecipeProductViewModel(context, handle, useCase);
  }
}
