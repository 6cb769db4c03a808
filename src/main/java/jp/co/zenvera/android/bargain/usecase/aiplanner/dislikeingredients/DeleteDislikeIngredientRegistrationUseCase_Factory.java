/*
 * Creates DeleteDislikeIngredientRegistrationUseCase from a provider of
 * AiPlannerExcludeIngredientRepository. create keeps the provider; get resolves the repository and
 * passes it to newInstance, which calls the constructor. The same repository type also backs the
 * register, list and search factories in this package.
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
public final class DeleteDislikeIngredientRegistrationUseCase_Factory implements Factory<DeleteDislikeIngredientRegistrationUseCase> {
    private final Provider<AiPlannerExcludeIngredientRepository> repositoryProvider;

    private DeleteDislikeIngredientRegistrationUseCase_Factory(
            Provider<AiPlannerExcludeIngredientRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds the use case directly from a repository without the provider. get builds through this
     * method as well.
     */
    public static DeleteDislikeIngredientRegistrationUseCase newInstance(AiPlannerExcludeIngredientRepository aiPlannerExcludeIngredientRepository) {
        return new DeleteDislikeIngredientRegistrationUseCase(aiPlannerExcludeIngredientRepository);
    }

    @Override // javax.inject.Provider
    public DeleteDislikeIngredientRegistrationUseCase get() {
        // Each call returns a new use case and looks the repository up again.
        return newInstance(this.repositoryProvider.get());
    }

    public static DeleteDislikeIngredientRegistrationUseCase_Factory create(
            Provider<AiPlannerExcludeIngredientRepository> repositoryProvider) {
        return new DeleteDislikeIngredientRegistrationUseCase_Factory(repositoryProvider);
    }
}
