package jp.co.zenvera.android.bargain.usecase.recipelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository;

/**
 * Each get() produces a new RecipeListUseCaseNew from a freshly resolved repository and config.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RecipeListUseCaseNew_Factory implements Factory<RecipeListUseCaseNew> {
  private Provider<RecipeRepository> repositoryProvider;

  private Provider<ImageRequestConfig> configProvider;

  @Override
  public RecipeListUseCaseNew get() {
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  /**
   * The parameters are named recipeRepository and requestConfig here, but the order still follows
   * the other factories: repository, then config.
   */
  public static RecipeListUseCaseNew newInstance(RecipeRepository recipeRepository,
      ImageRequestConfig requestConfig) {
    return new RecipeListUseCaseNew(recipeRepository, requestConfig);
  }
}
