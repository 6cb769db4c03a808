/*
 * Builds SubscribedShopOrderLocalDataSourceImpl objects for Dagger from a provider of
 * SubscribedShopOrderDao. The static create wraps that provider in a factory. get pulls one DAO
 * from it and hands it to newInstance, which calls the constructor directly, so code outside the
 * graph can build an instance without any provider.
 */
package jp.co.zenvera.android.bargain.data.source.subscribedshoporder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.SubscribedShopOrderDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribedShopOrderLocalDataSourceImpl_Factory implements Factory<SubscribedShopOrderLocalDataSourceImpl> {
  private final Provider<SubscribedShopOrderDao> daoProvider;

  public SubscribedShopOrderLocalDataSourceImpl_Factory(Provider<SubscribedShopOrderDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SubscribedShopOrderLocalDataSourceImpl get() {
    // The provider is asked for a DAO on every call, and each call returns a new data source, so
    // whether instances share a DAO depends only on what the provider returns.
    return newInstance(daoProvider.get());
  }

  public static SubscribedShopOrderLocalDataSourceImpl_Factory create(
      Provider<SubscribedShopOrderDao> daoProvider) {
    return new SubscribedShopOrderLocalDataSourceImpl_Factory(daoProvider);
  }

  public static SubscribedShopOrderLocalDataSourceImpl newInstance(SubscribedShopOrderDao dao) {
    return new SubscribedShopOrderLocalDataSourceImpl(dao);
  }
}
