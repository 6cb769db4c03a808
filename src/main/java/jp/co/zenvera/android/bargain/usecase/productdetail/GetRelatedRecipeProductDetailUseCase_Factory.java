/*
 * Supplies GetRelatedRecipeProductDetailUseCase objects to Dagger: create keeps a RecipeRepository
 * provider and an ImageRequestConfig provider, and get reads one value from each and forwards them
 * through newInstance to the use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository;

/**
 * The recorded qualifier selects the recipe thumbnail image config for the config parameter, not a
 * product one.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.RecipeImageRequestThumbnailConfig")
public final class GetRelatedRecipeProductDetailUseCase_Factory implements Factory<GetRelatedRecipeProductDetailUseCase> {
  /**
   * Recipe data comes from RecipeRepository here, although the use case sits in the product detail
   * package.
   */
  private final Provider<RecipeRepository> repositoryProvider;

  private final Provider<ImageRequestConfig> configProvider;

  private GetRelatedRecipeProductDetailUseCase_Factory(
      Provider<RecipeRepository> repositoryProvider, Provider<ImageRequestConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetRelatedRecipeProductDetailUseCase get() {
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  /**
   * Stores the providers only; each is first read in get.
   */
  public static GetRelatedRecipeProductDetailUseCase_Factory create(
      Provider<RecipeRepository> repositoryProvider, Provider<ImageRequestConfig> configProvider) {
    return new GetRelatedRecipeProductDetailUseCase_Factory(repositoryProvider, configProvider);
  }

  public static GetRelatedRecipeProductDetailUseCase newInstance(RecipeRepository repository,
      ImageRequestConfig config) {
    return new GetRelatedRecipeProductDetailUseCase(repository, config);
  }
}
