/*
 * Creates SearchIngredientsUseCase from a provider of the exclude-ingredient repository. create
 * wraps the provider. get resolves the repository and passes it to newInstance, which calls the
 * constructor.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.aiplanner.excludeingredient.AiPlannerExcludeIngredientRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SearchIngredientsUseCase_Factory implements Factory<SearchIngredientsUseCase> {
    /**
     * This is not read until get is called, so building the factory does not ask for the
     * repository.
     */
    private final Provider<AiPlannerExcludeIngredientRepository> repositoryProvider;

    private SearchIngredientsUseCase_Factory(
            Provider<AiPlannerExcludeIngredientRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchIngredientsUseCase newInstance(AiPlannerExcludeIngredientRepository aiPlannerExcludeIngredientRepository) {
        return new SearchIngredientsUseCase(aiPlannerExcludeIngredientRepository);
    }

    @Override // javax.inject.Provider
    public SearchIngredientsUseCase get() {
        // Returns a new use case on each call.
        return newInstance(this.repositoryProvider.get());
    }

    public static SearchIngredientsUseCase_Factory create(
            Provider<AiPlannerExcludeIngredientRepository> repositoryProvider) {
        // The constructor is private, so the factory is obtained through this method.
        return new SearchIngredientsUseCase_Factory(repositoryProvider);
    }
}
