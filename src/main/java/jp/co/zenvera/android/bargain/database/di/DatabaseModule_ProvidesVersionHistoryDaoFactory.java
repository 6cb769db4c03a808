/*
 * Produces VersionHistoryDao from ZenveraDatabase via DatabaseModule.INSTANCE, with the database
 * coming from dbProvider each time get() runs.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.ZenveraDatabase;
import jp.co.zenvera.android.bargain.database.dao.VersionHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesVersionHistoryDaoFactory implements Factory<VersionHistoryDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvidesVersionHistoryDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public VersionHistoryDao get() {
    // The database provider is called first; if it throws, DatabaseModule is never reached.
    return providesVersionHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesVersionHistoryDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvidesVersionHistoryDaoFactory(dbProvider);
  }

  /**
   * Usable without the factory when a ZenveraDatabase is at hand; the result is null-checked the
   * same way as in get(), throwing NullPointerException on null.
   */
  public static VersionHistoryDao providesVersionHistoryDao(ZenveraDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesVersionHistoryDao(db));
  }
}
