/*
 * Gives Dagger the MemoImprovementMigrator from DatabaseModule. With no dependencies the factory
 * is stateless, so create() returns a shared instance rather than allocating one per caller.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import jp.co.zenvera.android.bargain.database.migrator.MemoImprovementMigrator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMemoImprovementMigratorFactory implements Factory<MemoImprovementMigrator> {
  @Override
  public MemoImprovementMigrator get() {
    // Calls the module on every request; nothing is cached here.
    return provideMemoImprovementMigrator();
  }

  public static DatabaseModule_ProvideMemoImprovementMigratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemoImprovementMigrator provideMemoImprovementMigrator() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMemoImprovementMigrator());
  }

  /**
   * Holder-class idiom: the instance is built on first access to INSTANCE, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final DatabaseModule_ProvideMemoImprovementMigratorFactory INSTANCE = new DatabaseModule_ProvideMemoImprovementMigratorFactory();
  }
}
