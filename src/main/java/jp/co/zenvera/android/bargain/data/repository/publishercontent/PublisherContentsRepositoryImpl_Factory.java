/*
 * Supplies PublisherContentsRepositoryImpl to Dagger by pulling four dependencies from providers
 * and passing them to the repository constructor. The annotation lists Local and Remote qualifiers
 * because two of the inputs share the PublisherContentsDataSource type and have to be bound
 * separately.
 */
package jp.co.zenvera.android.bargain.data.repository.publishercontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletDataSource;
import jp.co.zenvera.android.bargain.data.source.publishercontents.PublisherContentsDataSource;
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
public final class PublisherContentsRepositoryImpl_Factory implements Factory<PublisherContentsRepositoryImpl> {
  private final Provider<LeafletDataSource> leafletDataSourceProvider;

  private final Provider<PublisherContentsDataSource> publisherContentsDataSourceProvider;

  // Same type as the field above; only its argument position in get() tells it apart, so the two
  // must not be swapped.
  private final Provider<PublisherContentsDataSource> publisherContentsDataSourceProvider2;

  private final Provider<SubscribedShopOrderLocalDataSource> subscribedShopOrderLocalDataSourceProvider;

  // Private, so instances come only from create(); it just stores the providers without calling
  // any of them.
  private PublisherContentsRepositoryImpl_Factory(
      Provider<LeafletDataSource> leafletDataSourceProvider,
      Provider<PublisherContentsDataSource> publisherContentsDataSourceProvider,
      Provider<PublisherContentsDataSource> publisherContentsDataSourceProvider2,
      Provider<SubscribedShopOrderLocalDataSource> subscribedShopOrderLocalDataSourceProvider) {
    this.leafletDataSourceProvider = leafletDataSourceProvider;
    this.publisherContentsDataSourceProvider = publisherContentsDataSourceProvider;
    this.publisherContentsDataSourceProvider2 = publisherContentsDataSourceProvider2;
    this.subscribedShopOrderLocalDataSourceProvider = subscribedShopOrderLocalDataSourceProvider;
  }

  @Override
  public PublisherContentsRepositoryImpl get() {
    // Providers are called left to right in argument order, and each result lands in newInstance's
    // parameters by position: the first data source provider becomes the remote source and the
    // second the local one. Swapping them would still compile but would hand the repository its
    // remote and local sources reversed.
    return newInstance(leafletDataSourceProvider.get(), publisherContentsDataSourceProvider.get(), publisherContentsDataSourceProvider2.get(), subscribedShopOrderLocalDataSourceProvider.get());
  }

  public static PublisherContentsRepositoryImpl_Factory create(
      Provider<LeafletDataSource> leafletDataSourceProvider,
      Provider<PublisherContentsDataSource> publisherContentsDataSourceProvider,
      Provider<PublisherContentsDataSource> publisherContentsDataSourceProvider2,
      Provider<SubscribedShopOrderLocalDataSource> subscribedShopOrderLocalDataSourceProvider) {
    return new PublisherContentsRepositoryImpl_Factory(leafletDataSourceProvider, publisherContentsDataSourceProvider, publisherContentsDataSourceProvider2, subscribedShopOrderLocalDataSourceProvider);
  }

  // The parameter names are the only place that labels which same-typed data source is remote and
  // which is local; the constructor receives them in exactly this order.
  public static PublisherContentsRepositoryImpl newInstance(
      LeafletDataSource leafletDataSource, PublisherContentsDataSource publisherContentsRemoteDataSource,
      PublisherContentsDataSource publisherContentsLocalDataSource,
      SubscribedShopOrderLocalDataSource subscribedShopOrderLocalDataSource) {
    return new PublisherContentsRepositoryImpl(leafletDataSource, publisherContentsRemoteDataSource, publisherContentsLocalDataSource, subscribedShopOrderLocalDataSource);
  }
}
