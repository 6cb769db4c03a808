/*
 * Supplies the recipe-show-history migrator to Dagger, built by DatabaseModule from no inputs. The
 * factory keeps no state, so create() always hands out the same instance, created lazily in
 * InstanceHolder.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import jp.co.zenvera.android.bargain.database.migrator.RecipeShowHistoryMigrator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideRecipeShowHistoryMigratorFactory implements Factory<RecipeShowHistoryMigrator> {
  @Override
  public RecipeShowHistoryMigrator get() {
    // No caching here: each call asks the module again.
    return provideRecipeShowHistoryMigrator();
  }

  public static DatabaseModule_ProvideRecipeShowHistoryMigratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeShowHistoryMigrator provideRecipeShowHistoryMigrator() {
    // A null result fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecipeShowHistoryMigrator());
  }

  private static final class InstanceHolder {
    static final DatabaseModule_ProvideRecipeShowHistoryMigratorFactory INSTANCE = new DatabaseModule_ProvideRecipeShowHistoryMigratorFactory();
  }
}
