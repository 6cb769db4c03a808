/*
 * Supplies the coupon-use-history migrator to Dagger from DatabaseModule and needs no inputs.
 * Because the factory holds no state, create() always returns the one instance kept in
 * InstanceHolder.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import jp.co.zenvera.android.bargain.database.migrator.CouponUseHistoryMigrator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCouponUseHistoryMigratorFactory implements Factory<CouponUseHistoryMigrator> {
  @Override
  public CouponUseHistoryMigrator get() {
    return provideCouponUseHistoryMigrator();
  }

  public static DatabaseModule_ProvideCouponUseHistoryMigratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponUseHistoryMigrator provideCouponUseHistoryMigrator() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCouponUseHistoryMigrator());
  }

  /**
   * The JVM initialises this holder only on first use, and only once across threads, so the shared
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    static final DatabaseModule_ProvideCouponUseHistoryMigratorFactory INSTANCE = new DatabaseModule_ProvideCouponUseHistoryMigratorFactory();
  }
}
