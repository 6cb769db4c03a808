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
 * This migrator is built by DatabaseModule from a Context, not by a no-argument constructor
 * factory. Each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesVersionHistoryMigratorFactory implements Factory<VersionHistoryMigrator> {
  private Provider<Context> contextProvider;

  @Override
  public VersionHistoryMigrator get() {
    return provideVersionHistoryMigrator(contextProvider.get());
  }

  /**
   * A null migrator returned by the module throws NullPointerException here.
   */
  public static VersionHistoryMigrator provideVersionHistoryMigrator(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideVersionHistoryMigrator(context));
  }
}
