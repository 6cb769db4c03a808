/*
 * Provides the memo-shop-order DAO for injection: get() resolves the database from dbProvider and
 * hands it to DatabaseModule through the static provider method. create() is the only way to build
 * the factory, because the constructor is private.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.MemoShopOrderDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMemoShopOrderDaoFactory implements Factory<MemoShopOrderDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvideMemoShopOrderDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MemoShopOrderDao get() {
    return provideMemoShopOrderDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideMemoShopOrderDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvideMemoShopOrderDaoFactory(dbProvider);
  }

  public static MemoShopOrderDao provideMemoShopOrderDao(ZenveraDatabase db) {
    // The module's result is checked for null, so a null DAO surfaces here as a
    // NullPointerException rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMemoShopOrderDao(db));
  }
}
