/*
 * Creates RegisterDislikeIngredientUseCase from a provider of
 * AiPlannerExcludeIngredientRepository. create stores the provider and get resolves it.
 * newInstance then passes the repository to the constructor.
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
public final class RegisterDislikeIngredientUseCase_Factory implements Factory<RegisterDislikeIngredientUseCase> {
    private final Provider<AiPlannerExcludeIngredientRepository> repositoryProvider;

    private RegisterDislikeIngredientUseCase_Factory(
            Provider<AiPlannerExcludeIngredientRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Both get and outside callers build the use case through this method.
     */
    public static RegisterDislikeIngredientUseCase newInstance(AiPlannerExcludeIngredientRepository aiPlannerExcludeIngredientRepository) {
        return new RegisterDislikeIngredientUseCase(aiPlannerExcludeIngredientRepository);
    }

    @Override // javax.inject.Provider
    public RegisterDislikeIngredientUseCase get() {
        // A fresh use case comes back on every call. The provider decides whether the repository
        // inside it is shared.
        return newInstance(this.repositoryProvider.get());
    }

    public static RegisterDislikeIngredientUseCase_Factory create(
            Provider<AiPlannerExcludeIngredientRepository> repositoryProvider) {
        // The constructor is private, so this is the only way to obtain this factory.
        return new RegisterDislikeIngredientUseCase_Factory(repositoryProvider);
    }
}
