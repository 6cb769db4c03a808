/*
 * Dagger factory that turns a Provider of ShopDataSource into new ShopRepositoryImpl instances on
 * demand.
 */
package jp.co.zenvera.android.bargain.data.repository.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.shop.ShopDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopRepositoryImpl_Factory implements Factory<ShopRepositoryImpl> {
  /**
   * Set once and never replaced; all repositories from this factory draw their data source from
   * it.
   */
  private final Provider<ShopDataSource> shopDataSourceProvider;

  private ShopRepositoryImpl_Factory(Provider<ShopDataSource> shopDataSourceProvider) {
    this.shopDataSourceProvider = shopDataSourceProvider;
  }

  @Override
  public ShopRepositoryImpl get() {
    // Provider lookup and construction happen together here, producing a separate repository per
    // call.
    return newInstance(shopDataSourceProvider.get());
  }

  public static ShopRepositoryImpl_Factory create(Provider<ShopDataSource> shopDataSourceProvider) {
    return new ShopRepositoryImpl_Factory(shopDataSourceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a ShopDataSource.
   */
  public static ShopRepositoryImpl newInstance(ShopDataSource shopDataSource) {
    return new ShopRepositoryImpl(shopDataSource);
  }
}
