/*
 * Supplies GetAiPlannerMinSupportVersionUseCase objects through Dagger. The factory holds one
 * SuggestedRecipeMinVersionRepository provider. get() resolves that provider and hands the
 * repository to newInstance, which calls the use case constructor with it as the only argument.
 */
package jp.co.zenvera.android.bargain.usecase.aiplanner.minversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.aiplanner.minversion.SuggestedRecipeMinVersionRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetAiPlannerMinSupportVersionUseCase_Factory implements Factory<GetAiPlannerMinSupportVersionUseCase> {
  /**
   * Final and set once in the constructor, so a factory resolves the same binding for its whole
   * life.
   */
  private final Provider<SuggestedRecipeMinVersionRepository> repositoryProvider;

  private GetAiPlannerMinSupportVersionUseCase_Factory(
      Provider<SuggestedRecipeMinVersionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAiPlannerMinSupportVersionUseCase get() {
    // No caching takes place: two calls give two distinct use case objects, even if the provider
    // returns the same repository both times.
    return newInstance(repositoryProvider.get());
  }

  public static GetAiPlannerMinSupportVersionUseCase_Factory create(
      Provider<SuggestedRecipeMinVersionRepository> repositoryProvider) {
    return new GetAiPlannerMinSupportVersionUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so it can build the use case from a repository that was resolved elsewhere, with no
   * factory involved.
   */
  public static GetAiPlannerMinSupportVersionUseCase newInstance(
      SuggestedRecipeMinVersionRepository repository) {
    return new GetAiPlannerMinSupportVersionUseCase(repository);
  }
}
