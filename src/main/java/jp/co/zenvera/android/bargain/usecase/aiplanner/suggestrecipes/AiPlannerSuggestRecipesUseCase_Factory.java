/*
 * Gives Dagger AiPlannerSuggestRecipesUseCase instances. An AiPlannerSuggestedRecipeRepository
 * provider is stored by create. Each get() resolves the provider and constructs the use case
 * through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.suggestrecipes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.aiplanner.suggestedrecipe.AiPlannerSuggestedRecipeRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AiPlannerSuggestRecipesUseCase_Factory implements Factory<AiPlannerSuggestRecipesUseCase> {
  /**
   * Only the provider is held here, and the repository is fetched on each get() call rather than
   * when the factory is built.
   */
  private final Provider<AiPlannerSuggestedRecipeRepository> repositoryProvider;

  private AiPlannerSuggestRecipesUseCase_Factory(
      Provider<AiPlannerSuggestedRecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AiPlannerSuggestRecipesUseCase get() {
    // If the provider throws, the exception passes straight through and no use case is created.
    return newInstance(repositoryProvider.get());
  }

  public static AiPlannerSuggestRecipesUseCase_Factory create(
      Provider<AiPlannerSuggestedRecipeRepository> repositoryProvider) {
    return new AiPlannerSuggestRecipesUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository and passes it unchanged to the use case constructor.
   */
  public static AiPlannerSuggestRecipesUseCase newInstance(
      AiPlannerSuggestedRecipeRepository repository) {
    return new AiPlannerSuggestRecipesUseCase(repository);
  }
}
