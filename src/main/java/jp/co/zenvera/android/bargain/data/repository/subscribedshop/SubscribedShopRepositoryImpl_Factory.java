package jp.co.zenvera.android.bargain.data.repository.subscribedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopDataSource;
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribedShopRepositoryImpl_Factory implements Factory<SubscribedShopRepositoryImpl> {
  // These two providers share a type and differ only by position. Swapping them still compiles but
  // hands each source to the wrong constructor parameter.
  private Provider<SubscribedShopDataSource> subscribedShopDataSourceProvider;

  private Provider<SubscribedShopDataSource> subscribedShopDataSource1Provider;

  private Provider<SubscribedShopOrderLocalDataSource> subscribedShopOrderLocalDataSourceProvider;

  @Override
  public SubscribedShopRepositoryImpl get() {
    // Arguments are read in constructor order. A new repository is built on every call, while each
    // provider decides whether its own value is shared or fresh.
    return newInstance(subscribedShopDataSourceProvider.get(), subscribedShopDataSource1Provider.get(), subscribedShopOrderLocalDataSourceProvider.get());
  }

  public static SubscribedShopRepositoryImpl newInstance(
      SubscribedShopDataSource subscribedShopDataSource,
      SubscribedShopDataSource subscribedShopDataSource1,
      SubscribedShopOrderLocalDataSource subscribedShopOrderLocalDataSource) {
    return new SubscribedShopRepositoryImpl(subscribedShopDataSource, subscribedShopDataSource1, subscribedShopOrderLocalDataSource);
  }
}
