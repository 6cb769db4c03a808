/*
 * Provides the recipe-show-history DAO by passing the database from dbProvider to DatabaseModule.
 * create() wraps the provider, get() serves each injection, and the static provider method holds
 * the shared, null-checked call into the module.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideRecipeShowHistoryDaoFactory implements Factory<RecipeShowHistoryDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvideRecipeShowHistoryDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecipeShowHistoryDao get() {
    // Resolving the database here rather than in the constructor defers getting it until a DAO is
    // needed, and lets the database binding's scope decide whether it is shared.
    return provideRecipeShowHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideRecipeShowHistoryDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvideRecipeShowHistoryDaoFactory(dbProvider);
  }

  public static RecipeShowHistoryDao provideRecipeShowHistoryDao(ZenveraDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecipeShowHistoryDao(db));
  }
}
