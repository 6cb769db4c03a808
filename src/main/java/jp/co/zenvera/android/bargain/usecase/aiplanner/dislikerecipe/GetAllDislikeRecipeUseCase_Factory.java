/*
 * Builds a GetAllDislikeRecipeUseCase for Dagger. create stores a Provider of
 * DislikeRecipeRepository, and each get() resolves that provider and passes the result to
 * newInstance, which calls the use case constructor.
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
public final class GetAllDislikeRecipeUseCase_Factory implements Factory<GetAllDislikeRecipeUseCase> {
  /**
   * Kept unresolved, so nothing is looked up until get() runs.
   */
  private final Provider<DislikeRecipeRepository> repositoryProvider;

  private GetAllDislikeRecipeUseCase_Factory(Provider<DislikeRecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllDislikeRecipeUseCase get() {
    // The factory caches no instance, so every call builds a new use case; how long the repository
    // lives is up to its provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllDislikeRecipeUseCase_Factory create(
      Provider<DislikeRecipeRepository> repositoryProvider) {
    return new GetAllDislikeRecipeUseCase_Factory(repositoryProvider);
  }

  /**
   * Static and needs no providers, so code that already holds a repository can build the use case
   * without a factory.
   */
  public static GetAllDislikeRecipeUseCase newInstance(DislikeRecipeRepository repository) {
    return new GetAllDislikeRecipeUseCase(repository);
  }
}
