/*
 * Builds LeafletViewerUseCase objects on demand from six providers: five repositories or use cases
 * plus a list of ImageRequestConfig values. A caller either holds the factory as a Provider and
 * calls get(), which pulls one value from each provider and passes them on in constructor order,
 * or calls newInstance directly with values already in hand. create() and the public constructor
 * only capture the providers, and nothing is resolved until get() runs. No instance is cached
 * here, so each get() call constructs a new use case.
 */
package jp.co.zenvera.android.bargain.usecase.leafletviewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

import jp.co.zenvera.android.bargain.data.repository.areatargetingleaflet.AreaTargetingLeafletRepository;
import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletImageRepository;
import jp.co.zenvera.android.bargain.data.repository.publishercontent.PublisherContentsRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.DeleteLeafletMemoUseCase;

/**
 * The empty scope metadata marks the binding as unscoped. The qualifier metadata records that a
 * dependency injected into LeafletViewerUseCase carries a javax.inject.Named qualifier.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class LeafletViewerUseCase_Factory implements Factory<LeafletViewerUseCase> {
  private final Provider<PublisherContentsRepository> publisherContentsRepositoryProvider;

  private final Provider<AreaTargetingLeafletRepository> areaTargetingLeafletRepositoryProvider;

  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private final Provider<LeafletImageRepository> leafletImageRepositoryProvider;

  private final Provider<DeleteLeafletMemoUseCase> deleteLeafletMemoUseCaseProvider;

  /**
   * The factory passes whatever list the graph binds straight to the constructor, without
   * copying it.
   */
  private final Provider<List<ImageRequestConfig>> listProvider;

  /**
   * Stores the providers without calling them, so creating the factory creates no dependency; a
   * provider that would fail only fails later, inside get().
   */
  public LeafletViewerUseCase_Factory(
      Provider<PublisherContentsRepository> publisherContentsRepositoryProvider,
      Provider<AreaTargetingLeafletRepository> areaTargetingLeafletRepositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<LeafletImageRepository> leafletImageRepositoryProvider,
      Provider<DeleteLeafletMemoUseCase> deleteLeafletMemoUseCaseProvider,
      Provider<List<ImageRequestConfig>> listProvider) {
    this.publisherContentsRepositoryProvider = publisherContentsRepositoryProvider;
    this.areaTargetingLeafletRepositoryProvider = areaTargetingLeafletRepositoryProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
    this.leafletImageRepositoryProvider = leafletImageRepositoryProvider;
    this.deleteLeafletMemoUseCaseProvider = deleteLeafletMemoUseCaseProvider;
    this.listProvider = listProvider;
  }

  /**
   * Resolves the providers left to right, from publisher contents through the image request list,
   * and hands the six values to newInstance. If any provider throws, no use case is built and the
   * exception reaches the caller of get().
   */
  @Override
  public LeafletViewerUseCase get() {
    return newInstance(publisherContentsRepositoryProvider.get(), areaTargetingLeafletRepositoryProvider.get(), subscribedShopRepositoryProvider.get(), leafletImageRepositoryProvider.get(), deleteLeafletMemoUseCaseProvider.get(), listProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no checks and no caching.
   */
  public static LeafletViewerUseCase_Factory create(
      Provider<PublisherContentsRepository> publisherContentsRepositoryProvider,
      Provider<AreaTargetingLeafletRepository> areaTargetingLeafletRepositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<LeafletImageRepository> leafletImageRepositoryProvider,
      Provider<DeleteLeafletMemoUseCase> deleteLeafletMemoUseCaseProvider,
      Provider<List<ImageRequestConfig>> listProvider) {
    return new LeafletViewerUseCase_Factory(publisherContentsRepositoryProvider, areaTargetingLeafletRepositoryProvider, subscribedShopRepositoryProvider, leafletImageRepositoryProvider, deleteLeafletMemoUseCaseProvider, listProvider);
  }

  /**
   * Builds the use case from values that are already resolved, bypassing the providers. The list
   * parameter is a raw List, so its element type is not checked here, whereas get() always passes
   * the List<ImageRequestConfig> from listProvider.
   */
  public static LeafletViewerUseCase newInstance(
      PublisherContentsRepository publisherContentsRepository,
      AreaTargetingLeafletRepository areaTargetingLeafletRepository,
      SubscribedShopRepository subscribedShopRepository,
      LeafletImageRepository leafletImageRepository,
      DeleteLeafletMemoUseCase deleteLeafletMemoUseCase, List list) {
    return new LeafletViewerUseCase(publisherContentsRepository, areaTargetingLeafletRepository, subscribedShopRepository, leafletImageRepository, deleteLeafletMemoUseCase, list);
  }
}
