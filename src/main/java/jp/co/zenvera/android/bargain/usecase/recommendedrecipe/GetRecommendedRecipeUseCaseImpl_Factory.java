/*
 * Builds GetRecommendedRecipeUseCaseImpl instances for Dagger by pulling a
 * RecommendedRecipeRepository from a provider at request time and passing it to the use case's
 * constructor.
 */
package jp.co.zenvera.android.bargain.usecase.recommendedrecipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.recommendedrecipe.RecommendedRecipeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRecommendedRecipeUseCaseImpl_Factory implements Factory<GetRecommendedRecipeUseCaseImpl> {
  // Kept as a provider rather than a resolved repository, so the lookup waits until get() is
  // called, and each get() asks it again.
  private final Provider<RecommendedRecipeRepository> recommendedRecipeRepositoryProvider;

  public GetRecommendedRecipeUseCaseImpl_Factory(
      Provider<RecommendedRecipeRepository> recommendedRecipeRepositoryProvider) {
    this.recommendedRecipeRepositoryProvider = recommendedRecipeRepositoryProvider;
  }

  @Override
  public GetRecommendedRecipeUseCaseImpl get() {
    // Delegates to newInstance so the injection path and direct construction share one constructor
    // call; nothing is cached, so every call yields a new use case.
    return newInstance(recommendedRecipeRepositoryProvider.get());
  }

  public static GetRecommendedRecipeUseCaseImpl_Factory create(
      Provider<RecommendedRecipeRepository> recommendedRecipeRepositoryProvider) {
    return new GetRecommendedRecipeUseCaseImpl_Factory(recommendedRecipeRepositoryProvider);
  }

  public static GetRecommendedRecipeUseCaseImpl newInstance(
      RecommendedRecipeRepository recommendedRecipeRepository) {
    return new GetRecommendedRecipeUseCaseImpl(recommendedRecipeRepository);
  }
}
