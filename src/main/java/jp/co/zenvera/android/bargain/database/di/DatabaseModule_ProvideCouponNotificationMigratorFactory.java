/*
 * Supplies the CouponNotificationMigrator from DatabaseModule; since it needs no inputs, one
 * factory instance serves every caller.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import jp.co.zenvera.android.bargain.database.migrator.CouponNotificationMigrator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCouponNotificationMigratorFactory implements Factory<CouponNotificationMigrator> {
  @Override
  public CouponNotificationMigrator get() {
    return provideCouponNotificationMigrator();
  }

  public static DatabaseModule_ProvideCouponNotificationMigratorFactory create() {
    // Every call returns the same factory from InstanceHolder, which is created the first time
    // that holder class is loaded.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the module on each call and throws if the module returns null, so get never yields null.
   */
  public static CouponNotificationMigrator provideCouponNotificationMigrator() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCouponNotificationMigrator());
  }

  private static final class InstanceHolder {
    static final DatabaseModule_ProvideCouponNotificationMigratorFactory INSTANCE = new DatabaseModule_ProvideCouponNotificationMigratorFactory();
  }
}
