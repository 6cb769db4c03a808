/*
 * Builds ShopEventRepositoryImpl objects for Dagger from two providers of ShopEventDataSource.
 * create stores the providers, and each get call asks both providers for a value and hands them to
 * newInstance, which calls the constructor. Nothing is cached here, so every get call yields a new
 * repository.
 */
package jp.co.zenvera.android.bargain.data.repository.shopevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.shopevent.ShopEventDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopEventRepositoryImpl_Factory implements Factory<ShopEventRepositoryImpl> {
  // Its value becomes the first constructor argument. This provider has the same type as the next
  // one, so only position tells the two apart.
  private final Provider<ShopEventDataSource> shopEventDataSourceProvider;

  private final Provider<ShopEventDataSource> shopEventDataSource1Provider;

  private ShopEventRepositoryImpl_Factory(Provider<ShopEventDataSource> shopEventDataSourceProvider,
      Provider<ShopEventDataSource> shopEventDataSource1Provider) {
    this.shopEventDataSourceProvider = shopEventDataSourceProvider;
    this.shopEventDataSource1Provider = shopEventDataSource1Provider;
  }

  @Override
  public ShopEventRepositoryImpl get() {
    // Order matters: the first provider's value goes first, so swapping the arguments would still
    // compile but would swap the two sources' roles.
    return newInstance(shopEventDataSourceProvider.get(), shopEventDataSource1Provider.get());
  }

  public static ShopEventRepositoryImpl_Factory create(
      Provider<ShopEventDataSource> shopEventDataSourceProvider,
      Provider<ShopEventDataSource> shopEventDataSource1Provider) {
    return new ShopEventRepositoryImpl_Factory(shopEventDataSourceProvider, shopEventDataSource1Provider);
  }

  public static ShopEventRepositoryImpl newInstance(ShopEventDataSource shopEventDataSource,
      ShopEventDataSource shopEventDataSource1) {
    return new ShopEventRepositoryImpl(shopEventDataSource, shopEventDataSource1);
  }
}
