/*
 * Creates GetRegisteredDislikeIngredientsUseCase for the graph from a provider of the
 * exclude-ingredient repository. create wraps the provider and get resolves it. newInstance then
 * calls the constructor with the repository.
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
public final class GetRegisteredDislikeIngredientsUseCase_Factory implements Factory<GetRegisteredDislikeIngredientsUseCase> {
    /**
     * Held as a provider, so the repository is not obtained until get runs.
     */
    private final Provider<AiPlannerExcludeIngredientRepository> repositoryProvider;

    private GetRegisteredDislikeIngredientsUseCase_Factory(
            Provider<AiPlannerExcludeIngredientRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * This static path serves callers that already hold a repository. get also goes through it, so
     * a change to the constructor needs editing only here.
     */
    public static GetRegisteredDislikeIngredientsUseCase newInstance(AiPlannerExcludeIngredientRepository aiPlannerExcludeIngredientRepository) {
        return new GetRegisteredDislikeIngredientsUseCase(aiPlannerExcludeIngredientRepository);
    }

    @Override // javax.inject.Provider
    public GetRegisteredDislikeIngredientsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetRegisteredDislikeIngredientsUseCase_Factory create(
            Provider<AiPlannerExcludeIngredientRepository> repositoryProvider) {
        return new GetRegisteredDislikeIngredientsUseCase_Factory(repositoryProvider);
    }
}
