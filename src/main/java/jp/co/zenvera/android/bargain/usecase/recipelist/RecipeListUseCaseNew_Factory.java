/*
 * Supplies RecipeListUseCaseNew objects to Dagger: create keeps a RecipeRepository provider and an
 * ImageRequestConfig provider, get reads one value from each, and newInstance passes them to the
 * use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.recipelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository;

/**
 * The recorded qualifier picks the default recipe image config, unlike the thumbnail config used
 * by the related-recipe factory.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.RecipeImageRequestDefaultConfig")
public final class RecipeListUseCaseNew_Factory implements Factory<RecipeListUseCaseNew> {
  private final Provider<RecipeRepository> repositoryProvider;

  private final Provider<ImageRequestConfig> configProvider;

  private RecipeListUseCaseNew_Factory(Provider<RecipeRepository> repositoryProvider,
      Provider<ImageRequestConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RecipeListUseCaseNew get() {
    // Builds a new instance on each call.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static RecipeListUseCaseNew_Factory create(Provider<RecipeRepository> repositoryProvider,
      Provider<ImageRequestConfig> configProvider) {
    return new RecipeListUseCaseNew_Factory(repositoryProvider, configProvider);
  }

  /**
   * Parameter names differ from the fields here, but the order is the same: repository, then
   * config.
   */
  public static RecipeListUseCaseNew newInstance(RecipeRepository recipeRepository,
      ImageRequestConfig requestConfig) {
    return new RecipeListUseCaseNew(recipeRepository, requestConfig);
  }
}
