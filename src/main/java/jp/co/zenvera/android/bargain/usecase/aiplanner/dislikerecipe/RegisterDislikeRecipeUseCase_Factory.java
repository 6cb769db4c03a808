package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikerecipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.aiplanner.dislikerecipe.DislikeRecipeRepository;

/**
 * Each get() creates a new RegisterDislikeRecipeUseCase. It takes the same DislikeRecipeRepository
 * type as the get-all factory.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RegisterDislikeRecipeUseCase_Factory implements Factory<RegisterDislikeRecipeUseCase> {
  private Provider<DislikeRecipeRepository> repositoryProvider;

  @Override
  public RegisterDislikeRecipeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Calling this directly skips the provider and builds the use case from the given repository.
   */
  public static RegisterDislikeRecipeUseCase newInstance(DislikeRecipeRepository repository) {
    return new RegisterDislikeRecipeUseCase(repository);
  }
}
