/*
 * Supplies TextMemoHistoryDao to the graph: get() resolves ZenveraDatabase from dbProvider and
 * passes it to the static providesTextMemoHistoryDao, which asks DatabaseModule.INSTANCE for the
 * DAO. The static method also serves callers that already hold a database.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.ZenveraDatabase;
import jp.co.zenvera.android.bargain.database.dao.TextMemoHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesTextMemoHistoryDaoFactory implements Factory<TextMemoHistoryDao> {
  /**
   * Only the provider is stored; the database is requested afresh on each get(), never in the
   * constructor.
   */
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvidesTextMemoHistoryDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TextMemoHistoryDao get() {
    return providesTextMemoHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesTextMemoHistoryDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvidesTextMemoHistoryDaoFactory(dbProvider);
  }

  public static TextMemoHistoryDao providesTextMemoHistoryDao(ZenveraDatabase db) {
    // A null DAO from the module throws NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesTextMemoHistoryDao(db));
  }
}
