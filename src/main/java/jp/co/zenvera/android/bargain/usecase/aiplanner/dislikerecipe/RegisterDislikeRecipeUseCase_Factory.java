/*
 * Supplies RegisterDislikeRecipeUseCase instances to Dagger. create captures a
 * DislikeRecipeRepository provider, get() resolves it, and newInstance wraps the resolved
 * repository in the use case.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.dislikerecipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.aiplanner.dislikerecipe.DislikeRecipeRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RegisterDislikeRecipeUseCase_Factory implements Factory<RegisterDislikeRecipeUseCase> {
  private final Provider<DislikeRecipeRepository> repositoryProvider;

  /**
   * Private, so instances come only from create; the provider is not checked for null, and a null
   * one fails only when get() dereferences it.
   */
  private RegisterDislikeRecipeUseCase_Factory(
      Provider<DislikeRecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterDislikeRecipeUseCase get() {
    // Each call resolves the repository again and returns a new use case, because nothing is
    // cached in the factory.
    return newInstance(repositoryProvider.get());
  }

  public static RegisterDislikeRecipeUseCase_Factory create(
      Provider<DislikeRecipeRepository> repositoryProvider) {
    return new RegisterDislikeRecipeUseCase_Factory(repositoryProvider);
  }

  public static RegisterDislikeRecipeUseCase newInstance(DislikeRecipeRepository repository) {
    return new RegisterDislikeRecipeUseCase(repository);
  }
}
