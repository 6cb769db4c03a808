/*
 * Supplies the CouponNotificationDao to Dagger: on each get it asks a ZenveraDatabase provider for
 * the database and passes it to DatabaseModule.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.CouponNotificationDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

/**
 * Holds the database Provider instead of the database, so the database is fetched only when get is
 * called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCouponNotificationDaoFactory implements Factory<CouponNotificationDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvideCouponNotificationDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CouponNotificationDao get() {
    return provideCouponNotificationDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideCouponNotificationDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvideCouponNotificationDaoFactory(dbProvider);
  }

  /**
   * Static entry for callers that already hold a database. checkNotNullFromProvides throws if the
   * module returns null, so get never yields null.
   */
  public static CouponNotificationDao provideCouponNotificationDao(ZenveraDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCouponNotificationDao(db));
  }
}
