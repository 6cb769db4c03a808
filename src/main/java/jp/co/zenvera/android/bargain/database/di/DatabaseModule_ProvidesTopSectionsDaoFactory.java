/*
 * Provides TopSectionsDao by fetching ZenveraDatabase through dbProvider and delegating to
 * DatabaseModule.INSTANCE; the constructor is private, so create is the only way to build the
 * factory.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.ZenveraDatabase;
import jp.co.zenvera.android.bargain.database.dao.TopSectionsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesTopSectionsDaoFactory implements Factory<TopSectionsDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvidesTopSectionsDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TopSectionsDao get() {
    // No scope is recorded, so each get() asks the module again; whether one DAO is reused depends
    // on DatabaseModule.
    return providesTopSectionsDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesTopSectionsDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvidesTopSectionsDaoFactory(dbProvider);
  }

  public static TopSectionsDao providesTopSectionsDao(ZenveraDatabase db) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesTopSectionsDao(db));
  }
}
