package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.ZenveraDatabase;
import jp.co.zenvera.android.bargain.database.dao.VersionHistoryDao;

/**
 * Supplies VersionHistoryDao from the resolved database via DatabaseModule. Each get() resolves
 * the database provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesVersionHistoryDaoFactory implements Factory<VersionHistoryDao> {
  private Provider<ZenveraDatabase> databaseProvider;

  @Override
  public VersionHistoryDao get() {
    return provideVersionHistoryDao(databaseProvider.get());
  }

  /**
   * A null DAO returned by the module throws NullPointerException here.
   */
  public static VersionHistoryDao provideVersionHistoryDao(ZenveraDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideVersionHistoryDao(database));
  }
}
