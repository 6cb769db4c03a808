/*
 * Supplies the post-request-history migrator from DatabaseModule. It needs no inputs, so one
 * stateless factory serves every caller, and create() returns the instance held in InstanceHolder.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import jp.co.zenvera.android.bargain.database.migrator.PostRequestHistoryMigrator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePostRequestHistoryMigratorFactory implements Factory<PostRequestHistoryMigrator> {
  @Override
  public PostRequestHistoryMigrator get() {
    // Delegates to the static method, so injection and direct calls take the same null-checked
    // path into the module.
    return providePostRequestHistoryMigrator();
  }

  public static DatabaseModule_ProvidePostRequestHistoryMigratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostRequestHistoryMigrator providePostRequestHistoryMigrator() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePostRequestHistoryMigrator());
  }

  private static final class InstanceHolder {
    static final DatabaseModule_ProvidePostRequestHistoryMigratorFactory INSTANCE = new DatabaseModule_ProvidePostRequestHistoryMigratorFactory();
  }
}
