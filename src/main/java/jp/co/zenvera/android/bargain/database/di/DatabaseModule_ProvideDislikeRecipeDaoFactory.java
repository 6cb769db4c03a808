/*
 * Supplies the dislike-recipe DAO to Dagger, taking it from DislikeRecipeDatabase rather than from
 * the database that backs the other DAOs in this package. create() wraps the database provider,
 * and get() resolves it and calls the static provider method, which asks DatabaseModule for the
 * DAO.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.DislikeRecipeDao;
import jp.co.zenvera.android.bargain.database.DislikeRecipeDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDislikeRecipeDaoFactory implements Factory<DislikeRecipeDao> {
  private final Provider<DislikeRecipeDatabase> dbProvider;

  private DatabaseModule_ProvideDislikeRecipeDaoFactory(Provider<DislikeRecipeDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DislikeRecipeDao get() {
    return provideDislikeRecipeDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideDislikeRecipeDaoFactory create(Provider<DislikeRecipeDatabase> dbProvider) {
    return new DatabaseModule_ProvideDislikeRecipeDaoFactory(dbProvider);
  }

  public static DislikeRecipeDao provideDislikeRecipeDao(DislikeRecipeDatabase db) {
    // checkNotNullFromProvides rejects a null DAO from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDislikeRecipeDao(db));
  }
}
