package jp.co.zenvera.android.bargain.data.repository.publishercontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletDataSource;
import jp.co.zenvera.android.bargain.data.source.publishercontents.PublisherContentsDataSource;
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource;

/**
 * Builds PublisherContentsRepositoryImpl from four providers, two of which share the
 * PublisherContentsDataSource type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublisherContentsRepositoryImpl_Factory implements Factory<PublisherContentsRepositoryImpl> {
  private Provider<LeafletDataSource> leafletDataSourceProvider;

  private Provider<PublisherContentsDataSource> publisherContentsDataSourceProvider;

  private Provider<PublisherContentsDataSource> publisherContentsDataSourceProvider2;

  private Provider<SubscribedShopOrderLocalDataSource> subscribedShopOrderLocalDataSourceProvider;

  @Override
  public PublisherContentsRepositoryImpl get() {
    // Only argument position tells remote from local: the first PublisherContentsDataSource
    // provider fills the remote slot and the second fills the local slot.
    return newInstance(leafletDataSourceProvider.get(), publisherContentsDataSourceProvider.get(), publisherContentsDataSourceProvider2.get(), subscribedShopOrderLocalDataSourceProvider.get());
  }

  public static PublisherContentsRepositoryImpl newInstance(
      LeafletDataSource leafletDataSource, PublisherContentsDataSource publisherContentsRemoteDataSource,
      PublisherContentsDataSource publisherContentsLocalDataSource,
      SubscribedShopOrderLocalDataSource subscribedShopOrderLocalDataSource) {
    // Swapping the two data source arguments still compiles, because both have the same type.
    return new PublisherContentsRepositoryImpl(leafletDataSource, publisherContentsRemoteDataSource, publisherContentsLocalDataSource, subscribedShopOrderLocalDataSource);
  }
}
