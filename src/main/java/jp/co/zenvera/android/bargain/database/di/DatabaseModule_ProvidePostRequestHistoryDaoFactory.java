/*
 * Supplies the post-request-history DAO to Dagger. Each get() pulls the database from dbProvider
 * and passes it to the static provider method, which asks DatabaseModule for the DAO and rejects a
 * null result.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.PostRequestHistoryDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePostRequestHistoryDaoFactory implements Factory<PostRequestHistoryDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvidePostRequestHistoryDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PostRequestHistoryDao get() {
    return providePostRequestHistoryDao(dbProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private; the component
   * passes the database provider in here.
   */
  public static DatabaseModule_ProvidePostRequestHistoryDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvidePostRequestHistoryDaoFactory(dbProvider);
  }

  public static PostRequestHistoryDao providePostRequestHistoryDao(ZenveraDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePostRequestHistoryDao(db));
  }
}
