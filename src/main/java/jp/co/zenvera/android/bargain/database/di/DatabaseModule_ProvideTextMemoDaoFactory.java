/*
 * Supplies the text-memo DAO to Dagger by giving DatabaseModule the database from dbProvider.
 * get() serves each injection through the static provider method, which other generated code may
 * also call directly with a database already resolved.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.TextMemoDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTextMemoDaoFactory implements Factory<TextMemoDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvideTextMemoDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TextMemoDao get() {
    return provideTextMemoDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideTextMemoDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvideTextMemoDaoFactory(dbProvider);
  }

  public static TextMemoDao provideTextMemoDao(ZenveraDatabase db) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTextMemoDao(db));
  }
}
