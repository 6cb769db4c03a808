/*
 * Creates DateAndDateTimeRecoverMigrator through its no-argument constructor; create hands out one
 * shared factory kept in a lazily loaded holder class.
 */
package jp.co.zenvera.android.bargain.database.migrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded only as metadata; get() builds a fresh migrator on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DateAndDateTimeRecoverMigrator_Factory implements Factory<DateAndDateTimeRecoverMigrator> {
  @Override
  public DateAndDateTimeRecoverMigrator get() {
    return newInstance();
  }

  public static DateAndDateTimeRecoverMigrator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateAndDateTimeRecoverMigrator newInstance() {
    return new DateAndDateTimeRecoverMigrator();
  }

  private static final class InstanceHolder {
    private static final DateAndDateTimeRecoverMigrator_Factory INSTANCE = new DateAndDateTimeRecoverMigrator_Factory();
  }
}
