/*
 * Supplies the MemoMigrator to Dagger by calling DatabaseModule with no arguments. The stateless
 * factory is shared through InstanceHolder, and create() never builds a new one.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import jp.co.zenvera.android.bargain.database.migrator.MemoMigrator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMemoMigratorFactory implements Factory<MemoMigrator> {
  @Override
  public MemoMigrator get() {
    return provideMemoMigrator();
  }

  public static DatabaseModule_ProvideMemoMigratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so generated code can get the migrator without a factory; a null from the module
   * raises NullPointerException.
   */
  public static MemoMigrator provideMemoMigrator() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMemoMigrator());
  }

  private static final class InstanceHolder {
    static final DatabaseModule_ProvideMemoMigratorFactory INSTANCE = new DatabaseModule_ProvideMemoMigratorFactory();
  }
}
