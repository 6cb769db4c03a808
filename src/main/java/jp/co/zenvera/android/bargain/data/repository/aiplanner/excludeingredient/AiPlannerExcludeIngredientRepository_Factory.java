/*
 * Builds AiPlannerExcludeIngredientRepository from an AiPlannerExcludeIngredientApiDataSource.
 * create stores its provider, and get() reads the provider and hands the source to newInstance,
 * which calls the constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.excludeingredient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.aiplanner.AiPlannerExcludeIngredientApiDataSource;

/**
 * The Singleton scope here is only recorded as metadata. This factory holds no instance, so
 * repeated get() calls on this factory alone return different repository objects, each built with
 * a freshly requested data source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AiPlannerExcludeIngredientRepository_Factory implements Factory<AiPlannerExcludeIngredientRepository> {
  private final Provider<AiPlannerExcludeIngredientApiDataSource> sourceProvider;

  private AiPlannerExcludeIngredientRepository_Factory(
      Provider<AiPlannerExcludeIngredientApiDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AiPlannerExcludeIngredientRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static AiPlannerExcludeIngredientRepository_Factory create(
      Provider<AiPlannerExcludeIngredientApiDataSource> sourceProvider) {
    return new AiPlannerExcludeIngredientRepository_Factory(sourceProvider);
  }

  public static AiPlannerExcludeIngredientRepository newInstance(
      AiPlannerExcludeIngredientApiDataSource apiDataSource) {
    return new AiPlannerExcludeIngredientRepository(apiDataSource);
  }
}
