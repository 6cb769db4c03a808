/*
 * Dagger factory that builds RecipeMemoViewModel from a memo repository and a show-history
 * repository. create() stores the two providers. Each get() asks both providers for a value and
 * passes them to newInstance, which calls the constructor, so every get() yields a new view model.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository;
import jp.co.zenvera.android.bargain.data.repository.recipeshowhistory.RecipeShowHistoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeMemoViewModel_Factory implements Factory<RecipeMemoViewModel> {
  private final Provider<RecipeMemoRepository> recipeMemoRepositoryProvider;

  private final Provider<RecipeShowHistoryRepository> recipeShowHistoryRepositoryProvider;

  private RecipeMemoViewModel_Factory(Provider<RecipeMemoRepository> recipeMemoRepositoryProvider,
      Provider<RecipeShowHistoryRepository> recipeShowHistoryRepositoryProvider) {
    this.recipeMemoRepositoryProvider = recipeMemoRepositoryProvider;
    this.recipeShowHistoryRepositoryProvider = recipeShowHistoryRepositoryProvider;
  }

  @Override
  public RecipeMemoViewModel get() {
    // The repositories are fetched in constructor argument order, with the memo repository first.
    return newInstance(recipeMemoRepositoryProvider.get(), recipeShowHistoryRepositoryProvider.get());
  }

  public static RecipeMemoViewModel_Factory create(
      Provider<RecipeMemoRepository> recipeMemoRepositoryProvider,
      Provider<RecipeShowHistoryRepository> recipeShowHistoryRepositoryProvider) {
    // The constructor is private, so create() is the only way to obtain a factory.
    return new RecipeMemoViewModel_Factory(recipeMemoRepositoryProvider, recipeShowHistoryRepositoryProvider);
  }

  public static RecipeMemoViewModel newInstance(RecipeMemoRepository recipeMemoRepository,
      RecipeShowHistoryRepository recipeShowHistoryRepository) {
    // This method is static so that callers already holding both repositories can build the view
    // model without providers.
    return new RecipeMemoViewModel(recipeMemoRepository, recipeShowHistoryRepository);
  }
}
