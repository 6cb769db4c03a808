/*
 * Provides the product-memo DAO, taken from DatabaseModule with the database that dbProvider
 * resolves. get() runs on each injection request and goes through the static provider method,
 * which fails with NullPointerException if the module returns null.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.ProductMemoDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideProductMemoDaoFactory implements Factory<ProductMemoDao> {
  /**
   * Held only as a Provider; the database is fetched inside get(), not at construction.
   */
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvideProductMemoDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductMemoDao get() {
    return provideProductMemoDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideProductMemoDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvideProductMemoDaoFactory(dbProvider);
  }

  public static ProductMemoDao provideProductMemoDao(ZenveraDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideProductMemoDao(db));
  }
}
