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
  private Provider<DislikeRecipeDao> daoProvider;

  @Override
  public DislikeRecipeRepository get() {
    // The DAO is fetched from its provider on each call, so whether repositories share one DAO
    // depends on how that binding is scoped.
    return newInstance(daoProvider.get());
  }

  public static DislikeRecipeRepository newInstance(DislikeRecipeDao dao) {
    return new DislikeRecipeRepository(dao);
  }
}
