/*
 * Gives Dagger the recipe-memo DAO. The component builds this factory through create() with a
 * database provider. Each get() resolves that database and calls the static method, which asks
 * DatabaseModule for the DAO.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.RecipeMemoDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideRecipeMemoDaoFactory implements Factory<RecipeMemoDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvideRecipeMemoDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecipeMemoDao get() {
    return provideRecipeMemoDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideRecipeMemoDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvideRecipeMemoDaoFactory(dbProvider);
  }

  public static RecipeMemoDao provideRecipeMemoDao(ZenveraDatabase db) {
    // A null DAO from the module becomes a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecipeMemoDao(db));
  }
}
