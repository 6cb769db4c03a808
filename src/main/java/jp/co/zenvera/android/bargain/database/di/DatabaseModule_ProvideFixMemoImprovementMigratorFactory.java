package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import jp.co.zenvera.android.bargain.database.migrator.FixMemoImprovementMigrator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideFixMemoImprovementMigratorFactory implements Factory<FixMemoImprovementMigrator> {
  @Override
  public FixMemoImprovementMigrator get() {
    // Each get() calls the module method again; whether that yields a fresh migrator depends on
    // DatabaseModule.
    return provideFixMemoImprovementMigrator();
  }

  public static DatabaseModule_ProvideFixMemoImprovementMigratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FixMemoImprovementMigrator provideFixMemoImprovementMigrator() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFixMemoImprovementMigrator());
  }

  private static final class InstanceHolder {
    static final DatabaseModule_ProvideFixMemoImprovementMigratorFactory INSTANCE = new DatabaseModule_ProvideFixMemoImprovementMigratorFactory();
  }
}
