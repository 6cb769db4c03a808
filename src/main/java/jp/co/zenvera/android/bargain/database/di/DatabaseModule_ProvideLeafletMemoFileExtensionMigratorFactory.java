/*
 * Supplies the leaflet-memo file-extension migrator to Dagger. The module method takes no
 * arguments, so the factory holds no fields and create() returns the single instance from
 * InstanceHolder. Both get() and the static method end in DatabaseModule.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import jp.co.zenvera.android.bargain.database.migrator.LeafletMemoFileExtensionMigrator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLeafletMemoFileExtensionMigratorFactory implements Factory<LeafletMemoFileExtensionMigrator> {
  @Override
  public LeafletMemoFileExtensionMigrator get() {
    return provideLeafletMemoFileExtensionMigrator();
  }

  public static DatabaseModule_ProvideLeafletMemoFileExtensionMigratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeafletMemoFileExtensionMigrator provideLeafletMemoFileExtensionMigrator() {
    // checkNotNullFromProvides makes a null return from the module fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLeafletMemoFileExtensionMigrator());
  }

  private static final class InstanceHolder {
    static final DatabaseModule_ProvideLeafletMemoFileExtensionMigratorFactory INSTANCE = new DatabaseModule_ProvideLeafletMemoFileExtensionMigratorFactory();
  }
}
