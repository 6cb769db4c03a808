/*
 * Builds AiPlannerSuggestedRecipeRepositoryImpl from an AiPlannerSuggestedRecipesApiDataSource and
 * a DislikeRecipeDao. create stores one provider for each, and every get() reads the source
 * provider first, then the DAO provider, and passes both to newInstance for the constructor. No
 * instance is kept, so each get() makes a new repository.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.suggestedrecipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.aiplanner.AiPlannerSuggestedRecipesApiDataSource;
import jp.co.zenvera.android.bargain.database.dao.DislikeRecipeDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiPlannerSuggestedRecipeRepositoryImpl_Factory implements Factory<AiPlannerSuggestedRecipeRepositoryImpl> {
  private final Provider<AiPlannerSuggestedRecipesApiDataSource> sourceProvider;

  private final Provider<DislikeRecipeDao> daoProvider;

  private AiPlannerSuggestedRecipeRepositoryImpl_Factory(
      Provider<AiPlannerSuggestedRecipesApiDataSource> sourceProvider,
      Provider<DislikeRecipeDao> daoProvider) {
    this.sourceProvider = sourceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AiPlannerSuggestedRecipeRepositoryImpl get() {
    return newInstance(sourceProvider.get(), daoProvider.get());
  }

  public static AiPlannerSuggestedRecipeRepositoryImpl_Factory create(
      Provider<AiPlannerSuggestedRecipesApiDataSource> sourceProvider,
      Provider<DislikeRecipeDao> daoProvider) {
    return new AiPlannerSuggestedRecipeRepositoryImpl_Factory(sourceProvider, daoProvider);
  }

  /**
   * The two parameters have different types, so putting them in the wrong order fails to compile,
   * unlike the same-typed provider pairs in the slot, info and access-token factories.
   */
  public static AiPlannerSuggestedRecipeRepositoryImpl newInstance(
      AiPlannerSuggestedRecipesApiDataSource suggestedRecipesApiDataSource,
      DislikeRecipeDao dislikeRecipeDao) {
    return new AiPlannerSuggestedRecipeRepositoryImpl(suggestedRecipesApiDataSource, dislikeRecipeDao);
  }
}
