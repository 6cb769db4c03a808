/*
 * Dagger factory for RecipeListViewModel. It stores providers for a SavedStateHandle and a
 * RecipeListUseCaseNew. Each get() call takes a value from both and passes them to newInstance,
 * which calls the constructor. @ScopeMetadata names no scope, so each get() builds a new
 * ViewModel. The constructor is private, so create is the only way to build the factory.
 */
package jp.co.zenvera.android.bargain.recipelist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.recipelist.RecipeListUseCaseNew;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeListViewModel_Factory implements Factory<RecipeListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RecipeListUseCaseNew> useCaseProvider;

  private RecipeListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecipeListUseCaseNew> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecipeListViewModel get() {
    // The providers are read in constructor order. An exception from either one stops creation.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static RecipeListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecipeListUseCaseNew> useCaseProvider) {
    return new RecipeListViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Lets a caller build the ViewModel from values it has already resolved, without providers. The
   * argument order must match the constructor.
   */
  public static RecipeListViewModel newInstance(SavedStateHandle savedStateHandle,
      RecipeListUseCaseNew useCase) {
    return new RecipeListViewModel(savedStateHandle, useCase);
  }
}
