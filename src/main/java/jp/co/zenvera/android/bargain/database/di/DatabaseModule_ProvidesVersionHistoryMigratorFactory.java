/*
 * Builds VersionHistoryMigrator from a Context through DatabaseModule.INSTANCE; the same type is
 * among the migrators that DatabaseModule_ProvidesZenveraDatabaseFactory passes on when the
 * database is built.
 */
package jp.co.zenvera.android.bargain.database.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.migrator.VersionHistoryMigrator;

/**
 * The recorded Hilt ApplicationContext qualifier names the Context binding that contextProvider is
 * expected to supply.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvidesVersionHistoryMigratorFactory implements Factory<VersionHistoryMigrator> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidesVersionHistoryMigratorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionHistoryMigrator get() {
    // Context is resolved on every call and the module runs again, since no scope is recorded for
    // this binding.
    return providesVersionHistoryMigrator(contextProvider.get());
  }

  public static DatabaseModule_ProvidesVersionHistoryMigratorFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesVersionHistoryMigratorFactory(contextProvider);
  }

  public static VersionHistoryMigrator providesVersionHistoryMigrator(Context context) {
    // A null migrator from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesVersionHistoryMigrator(context));
  }
}
