/*
 * Hands the coupon-use-history DAO to Dagger by passing the database from dbProvider to
 * DatabaseModule. A component obtains the factory through create() and calls get(). The static
 * provider method does the actual work and can also be called on its own when a database is
 * already at hand.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.CouponUseHistoryDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCouponUseHistoryDaoFactory implements Factory<CouponUseHistoryDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvideCouponUseHistoryDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CouponUseHistoryDao get() {
    return provideCouponUseHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideCouponUseHistoryDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvideCouponUseHistoryDaoFactory(dbProvider);
  }

  public static CouponUseHistoryDao provideCouponUseHistoryDao(ZenveraDatabase db) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCouponUseHistoryDao(db));
  }
}
