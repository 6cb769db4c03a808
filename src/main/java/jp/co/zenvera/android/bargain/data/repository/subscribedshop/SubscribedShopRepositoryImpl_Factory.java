/*
 * Builds SubscribedShopRepositoryImpl objects from three providers: two of
 * SubscribedShopDataSource and one of SubscribedShopOrderLocalDataSource. create only stores the
 * providers. The work happens in get, which draws one value from each provider and passes the
 * three to newInstance, which invokes the constructor. No instance is kept, so every get call
 * produces a separate repository. newInstance can also be called directly with ready-made sources,
 * skipping the providers.
 */
package jp.co.zenvera.android.bargain.data.repository.subscribedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopDataSource;
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribedShopRepositoryImpl_Factory implements Factory<SubscribedShopRepositoryImpl> {
  // Its value is the first constructor argument. It shares its type with the next field, so only
  // position separates them.
  private final Provider<SubscribedShopDataSource> subscribedShopDataSourceProvider;

  private final Provider<SubscribedShopDataSource> subscribedShopDataSource1Provider;

  // Supplies the third constructor argument, the only one of a different type.
  private final Provider<SubscribedShopOrderLocalDataSource> subscribedShopOrderLocalDataSourceProvider;

  private SubscribedShopRepositoryImpl_Factory(
      Provider<SubscribedShopDataSource> subscribedShopDataSourceProvider,
      Provider<SubscribedShopDataSource> subscribedShopDataSource1Provider,
      Provider<SubscribedShopOrderLocalDataSource> subscribedShopOrderLocalDataSourceProvider) {
    this.subscribedShopDataSourceProvider = subscribedShopDataSourceProvider;
    this.subscribedShopDataSource1Provider = subscribedShopDataSource1Provider;
    this.subscribedShopOrderLocalDataSourceProvider = subscribedShopOrderLocalDataSourceProvider;
  }

  @Override
  public SubscribedShopRepositoryImpl get() {
    // The providers are read in field order on each call, so a provider that builds new objects
    // yields fresh dependencies every time.
    return newInstance(subscribedShopDataSourceProvider.get(), subscribedShopDataSource1Provider.get(), subscribedShopOrderLocalDataSourceProvider.get());
  }

  public static SubscribedShopRepositoryImpl_Factory create(
      Provider<SubscribedShopDataSource> subscribedShopDataSourceProvider,
      Provider<SubscribedShopDataSource> subscribedShopDataSource1Provider,
      Provider<SubscribedShopOrderLocalDataSource> subscribedShopOrderLocalDataSourceProvider) {
    return new SubscribedShopRepositoryImpl_Factory(subscribedShopDataSourceProvider, subscribedShopDataSource1Provider, subscribedShopOrderLocalDataSourceProvider);
  }

  public static SubscribedShopRepositoryImpl newInstance(
      SubscribedShopDataSource subscribedShopDataSource,
      SubscribedShopDataSource subscribedShopDataSource1,
      SubscribedShopOrderLocalDataSource subscribedShopOrderLocalDataSource) {
    return new SubscribedShopRepositoryImpl(subscribedShopDataSource, subscribedShopDataSource1, subscribedShopOrderLocalDataSource);
  }
}
