/*
 * Builds TopViewModel objects for Dagger from fifteen Providers. create stores the providers in a
 * new factory. Each get call reads every provider once, in field order, and passes the fifteen
 * values to newInstance, which calls the TopViewModel constructor. No instance is cached, so each
 * get yields a new view model. The dependencies are passed purely by position in the constructor,
 * create, get and newInstance, so adding, removing or reordering one means changing all four in
 * step. Each of the fifteen has its own declared type.
 */
package jp.co.zenvera.android.bargain.top;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory;
import jp.co.zenvera.android.bargain.data.remoteconfig.DisableVideoAdConfig;
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.data.repository.top.TopBannerContentRepository;
import jp.co.zenvera.android.bargain.data.repository.videosetting.VideoSettingRepository;
import jp.co.zenvera.android.bargain.preferences.NewShopNotifyBannerDismissDataStore;
import jp.co.zenvera.android.bargain.usecase.lam.PostLamFrequencyCountUseCase;
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase;
import jp.co.zenvera.android.bargain.usecase.publishercontents.PreFetchPublisherContentsUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;
import jp.co.zenvera.android.bargain.usecase.top.GetTopSectionContentUseCase;
import jp.co.zenvera.android.bargain.usecase.top.MarkAsDismissNewShopNotifyBannerUseCase;
import jp.co.zenvera.android.bargain.usecase.updateshopsummary.GetUpdateShopSummaryInitialOpenedDate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopViewModel_Factory implements Factory<TopViewModel> {
  /**
   * Argument 1 of 15 in get and newInstance. It is read afresh on each get call.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Argument 2 of 15. Like every provider here, it is not called until get runs.
   */
  private final Provider<DisableVideoAdConfig> disableVideoAdConfigProvider;

  /**
   * Argument 3 of 15, placed between the video ad config and the prefetch use case in every
   * parameter list.
   */
  private final Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider;

  /**
   * Argument 4 of 15.
   */
  private final Provider<PreFetchPublisherContentsUseCase> preFetchPublisherContentsUseCaseProvider;

  /**
   * Argument 5 of 15. If this provider throws in get, the ten providers after it are never called.
   */
  private final Provider<GetTopSectionContentUseCase> getTopSectionContentUseCaseProvider;

  /**
   * Argument 6 of 15.
   */
  private final Provider<PostLamFrequencyCountUseCase> postLamFrequencyCountUseCaseProvider;

  /**
   * Argument 7 of 15, the middle one of the fifteen.
   */
  private final Provider<VideoSettingRepository> videoSettingRepositoryProvider;

  /**
   * Argument 8 of 15.
   */
  private final Provider<GetHighestPriorityMyAreaUseCase> getHighestPriorityMyAreaUseCaseProvider;

  /**
   * Argument 9 of 15.
   */
  private final Provider<HomeReloadRepository> homeReloadRepositoryProvider;

  /**
   * Argument 10 of 15. Its type name has no UseCase suffix, unlike its neighbours, but it is
   * passed the same way.
   */
  private final Provider<GetUpdateShopSummaryInitialOpenedDate> getUpdateShopSummaryInitialOpenedDateProvider;

  /**
   * Argument 11 of 15.
   */
  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  /**
   * Argument 12 of 15.
   */
  private final Provider<MarkAsDismissNewShopNotifyBannerUseCase> markAsDismissNewShopNotifyBannerUseCaseProvider;

  /**
   * Argument 13 of 15.
   */
  private final Provider<TopBannerContentRepository> topBannerContentRepositoryProvider;

  /**
   * Argument 14 of 15.
   */
  private final Provider<NewShopNotifyBannerDismissDataStore> newShopNotifyBannerDismissDataStoreProvider;

  /**
   * Argument 15 of 15, the last to be read in get.
   */
  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  /**
   * Private, so the factory is built only through create.
   */
  private TopViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DisableVideoAdConfig> disableVideoAdConfigProvider,
      Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider,
      Provider<PreFetchPublisherContentsUseCase> preFetchPublisherContentsUseCaseProvider,
      Provider<GetTopSectionContentUseCase> getTopSectionContentUseCaseProvider,
      Provider<PostLamFrequencyCountUseCase> postLamFrequencyCountUseCaseProvider,
      Provider<VideoSettingRepository> videoSettingRepositoryProvider,
      Provider<GetHighestPriorityMyAreaUseCase> getHighestPriorityMyAreaUseCaseProvider,
      Provider<HomeReloadRepository> homeReloadRepositoryProvider,
      Provider<GetUpdateShopSummaryInitialOpenedDate> getUpdateShopSummaryInitialOpenedDateProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<MarkAsDismissNewShopNotifyBannerUseCase> markAsDismissNewShopNotifyBannerUseCaseProvider,
      Provider<TopBannerContentRepository> topBannerContentRepositoryProvider,
      Provider<NewShopNotifyBannerDismissDataStore> newShopNotifyBannerDismissDataStoreProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    // Only stores the providers. No dependency is resolved here, so building the factory cannot
    // fail because of a dependency.
    this.applicationProvider = applicationProvider;
    this.disableVideoAdConfigProvider = disableVideoAdConfigProvider;
    this.commercialVideoDataSourceFactoryProvider = commercialVideoDataSourceFactoryProvider;
    this.preFetchPublisherContentsUseCaseProvider = preFetchPublisherContentsUseCaseProvider;
    this.getTopSectionContentUseCaseProvider = getTopSectionContentUseCaseProvider;
    this.postLamFrequencyCountUseCaseProvider = postLamFrequencyCountUseCaseProvider;
    this.videoSettingRepositoryProvider = videoSettingRepositoryProvider;
    this.getHighestPriorityMyAreaUseCaseProvider = getHighestPriorityMyAreaUseCaseProvider;
    this.homeReloadRepositoryProvider = homeReloadRepositoryProvider;
    this.getUpdateShopSummaryInitialOpenedDateProvider = getUpdateShopSummaryInitialOpenedDateProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
    this.markAsDismissNewShopNotifyBannerUseCaseProvider = markAsDismissNewShopNotifyBannerUseCaseProvider;
    this.topBannerContentRepositoryProvider = topBannerContentRepositoryProvider;
    this.newShopNotifyBannerDismissDataStoreProvider = newShopNotifyBannerDismissDataStoreProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
  }

  @Override
  public TopViewModel get() {
    // Java evaluates these calls left to right, from applicationProvider through
    // subscribedShopRepositoryProvider. A throw at any point stops the rest, and no view model is
    // built.
    return newInstance(applicationProvider.get(), disableVideoAdConfigProvider.get(), commercialVideoDataSourceFactoryProvider.get(), preFetchPublisherContentsUseCaseProvider.get(), getTopSectionContentUseCaseProvider.get(), postLamFrequencyCountUseCaseProvider.get(), videoSettingRepositoryProvider.get(), getHighestPriorityMyAreaUseCaseProvider.get(), homeReloadRepositoryProvider.get(), getUpdateShopSummaryInitialOpenedDateProvider.get(), subscribeShopUseCaseProvider.get(), markAsDismissNewShopNotifyBannerUseCaseProvider.get(), topBannerContentRepositoryProvider.get(), newShopNotifyBannerDismissDataStoreProvider.get(), subscribedShopRepositoryProvider.get());
  }

  public static TopViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DisableVideoAdConfig> disableVideoAdConfigProvider,
      Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider,
      Provider<PreFetchPublisherContentsUseCase> preFetchPublisherContentsUseCaseProvider,
      Provider<GetTopSectionContentUseCase> getTopSectionContentUseCaseProvider,
      Provider<PostLamFrequencyCountUseCase> postLamFrequencyCountUseCaseProvider,
      Provider<VideoSettingRepository> videoSettingRepositoryProvider,
      Provider<GetHighestPriorityMyAreaUseCase> getHighestPriorityMyAreaUseCaseProvider,
      Provider<HomeReloadRepository> homeReloadRepositoryProvider,
      Provider<GetUpdateShopSummaryInitialOpenedDate> getUpdateShopSummaryInitialOpenedDateProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<MarkAsDismissNewShopNotifyBannerUseCase> markAsDismissNewShopNotifyBannerUseCaseProvider,
      Provider<TopBannerContentRepository> topBannerContentRepositoryProvider,
      Provider<NewShopNotifyBannerDismissDataStore> newShopNotifyBannerDismissDataStoreProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    // Passes the providers in the same order as the constructor's parameters. A mismatch here
    // would shift every later argument by one.
    return new TopViewModel_Factory(applicationProvider, disableVideoAdConfigProvider, commercialVideoDataSourceFactoryProvider, preFetchPublisherContentsUseCaseProvider, getTopSectionContentUseCaseProvider, postLamFrequencyCountUseCaseProvider, videoSettingRepositoryProvider, getHighestPriorityMyAreaUseCaseProvider, homeReloadRepositoryProvider, getUpdateShopSummaryInitialOpenedDateProvider, subscribeShopUseCaseProvider, markAsDismissNewShopNotifyBannerUseCaseProvider, topBannerContentRepositoryProvider, newShopNotifyBannerDismissDataStoreProvider, subscribedShopRepositoryProvider);
  }

  /**
   * Lets callers that already hold all fifteen dependencies build the view model without
   * providers. The parameter order mirrors the TopViewModel constructor.
   */
  public static TopViewModel newInstance(Application application,
      DisableVideoAdConfig disableVideoAdConfig,
      CommercialVideoDataSourceFactory commercialVideoDataSourceFactory,
      PreFetchPublisherContentsUseCase preFetchPublisherContentsUseCase,
      GetTopSectionContentUseCase getTopSectionContentUseCase,
      PostLamFrequencyCountUseCase postLamFrequencyCountUseCase,
      VideoSettingRepository videoSettingRepository,
      GetHighestPriorityMyAreaUseCase getHighestPriorityMyAreaUseCase,
      HomeReloadRepository homeReloadRepository,
      GetUpdateShopSummaryInitialOpenedDate getUpdateShopSummaryInitialOpenedDate,
      SubscribeShopUseCase subscribeShopUseCase,
      MarkAsDismissNewShopNotifyBannerUseCase markAsDismissNewShopNotifyBannerUseCase,
      TopBannerContentRepository topBannerContentRepository,
      NewShopNotifyBannerDismissDataStore newShopNotifyBannerDismissDataStore,
      SubscribedShopRepository subscribedShopRepository) {
    // Calls the constructor directly, so each call returns a new TopViewModel.
    return new TopViewModel(application, disableVideoAdConfig, commercialVideoDataSourceFactory, preFetchPublisherContentsUseCase, getTopSectionContentUseCase, postLamFrequencyCountUseCase, videoSettingRepository, getHighestPriorityMyAreaUseCase, homeReloadRepository, getUpdateShopSummaryInitialOpenedDate, subscribeShopUseCase, markAsDismissNewShopNotifyBannerUseCase, topBannerContentRepository, newShopNotifyBannerDismissDataStore, subscribedShopRepository);
  }
}
