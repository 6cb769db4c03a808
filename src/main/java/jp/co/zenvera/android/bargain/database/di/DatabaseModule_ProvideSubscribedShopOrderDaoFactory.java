/*
 * Provides the subscribed-shop-order DAO for injection, obtained from DatabaseModule with the
 * database that dbProvider resolves. The component creates the factory through create() and then
 * calls get() for each request. The static method holds the null-checked module call.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.SubscribedShopOrderDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideSubscribedShopOrderDaoFactory implements Factory<SubscribedShopOrderDao> {
  /**
   * Only the provider is stored, so the database is looked up each time get() runs, not when the
   * factory is built.
   */
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvideSubscribedShopOrderDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SubscribedShopOrderDao get() {
    return provideSubscribedShopOrderDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideSubscribedShopOrderDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvideSubscribedShopOrderDaoFactory(dbProvider);
  }

  public static SubscribedShopOrderDao provideSubscribedShopOrderDao(ZenveraDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSubscribedShopOrderDao(db));
  }
}
