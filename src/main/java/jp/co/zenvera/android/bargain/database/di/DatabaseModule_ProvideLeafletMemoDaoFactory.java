/*
 * Provides the leaflet-memo DAO, obtained from DatabaseModule with the database resolved through
 * dbProvider. The component creates the factory through create(), and every get() then goes
 * through the static provider method.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.LeafletMemoDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLeafletMemoDaoFactory implements Factory<LeafletMemoDao> {
  /**
   * Kept as a Provider so the database is looked up only when a DAO is requested, each time get()
   * runs.
   */
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvideLeafletMemoDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LeafletMemoDao get() {
    return provideLeafletMemoDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideLeafletMemoDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvideLeafletMemoDaoFactory(dbProvider);
  }

  public static LeafletMemoDao provideLeafletMemoDao(ZenveraDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLeafletMemoDao(db));
  }
}
