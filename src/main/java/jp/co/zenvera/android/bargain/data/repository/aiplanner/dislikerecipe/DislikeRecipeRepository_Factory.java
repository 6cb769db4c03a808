/*
 * Builds DislikeRecipeRepository around a DislikeRecipeDao. create stores the DAO provider, and
 * each get() fetches a DAO from it and passes it to newInstance, which calls the constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.dislikerecipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.DislikeRecipeDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DislikeRecipeRepository_Factory implements Factory<DislikeRecipeRepository> {
  private final Provider<DislikeRecipeDao> daoProvider;

  private DislikeRecipeRepository_Factory(Provider<DislikeRecipeDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  /**
   * Nothing is cached here, so each call makes a new repository and asks the provider for a DAO
   * again.
   */
  @Override
  public DislikeRecipeRepository get() {
    return newInstance(daoProvider.get());
  }

  public static DislikeRecipeRepository_Factory create(Provider<DislikeRecipeDao> daoProvider) {
    return new DislikeRecipeRepository_Factory(daoProvider);
  }

  public static DislikeRecipeRepository newInstance(DislikeRecipeDao dao) {
    return new DislikeRecipeRepository(dao);
  }
}
