/*
 * Supplies SubscribedShopOrderRepositoryImpl to Dagger from a single provider of
 * SubscribedShopOrderLocalDataSource. create wraps the provider, get reads it and passes the value
 * to newInstance, and newInstance calls the constructor, so each get call returns a new
 * repository.
 */
package jp.co.zenvera.android.bargain.data.repository.subscribedshoporder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribedShopOrderRepositoryImpl_Factory implements Factory<SubscribedShopOrderRepositoryImpl> {
  private final Provider<SubscribedShopOrderLocalDataSource> localDataSourceProvider;

  private SubscribedShopOrderRepositoryImpl_Factory(
      Provider<SubscribedShopOrderLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscribedShopOrderRepositoryImpl get() {
    // The provider is consulted on every call rather than once in the constructor, so the new
    // repository receives whatever the provider returns at the time of the call.
    return newInstance(localDataSourceProvider.get());
  }

  public static SubscribedShopOrderRepositoryImpl_Factory create(
      Provider<SubscribedShopOrderLocalDataSource> localDataSourceProvider) {
    return new SubscribedShopOrderRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static SubscribedShopOrderRepositoryImpl newInstance(
      SubscribedShopOrderLocalDataSource localDataSource) {
    return new SubscribedShopOrderRepositoryImpl(localDataSource);
  }
}
