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
@QualifierMetadata
@DaggerGenerated
public final class RecipeProductViewModel_Factory implements Factory<RecipeProductViewModel> {
  private Provider<Context> contextProvider;

  private Provider<SavedStateHandle> handleProvider;

  private Provider<GetCategorizedRecipeProductsUseCase> useCaseProvider;

  @Override
  public RecipeProductViewModel get() {
    return newInstance(contextProvider.get(), handleProvider.get(), useCaseProvider.get());
  }

  /**
   * Argument order must match the view model constructor: context, handle, then use case.
   */
  public static RecipeProductViewModel newInstance(Context context, SavedStateHandle handle,
      GetCategorizedRecipeProductsUseCase useCase) {
    return new RecipeProductViewModel(context, handle, useCase);
  }
}
