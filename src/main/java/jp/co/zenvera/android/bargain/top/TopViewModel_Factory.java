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
   * Uses Application rather than an Activity, so the view model holds no reference to a screen
   * that may be destroyed.
   */
  private Provider<Application> applicationProvider;

  private Provider<DisableVideoAdConfig> disableVideoAdConfigProvider;

  private Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider;

  private Provider<PreFetchPublisherContentsUseCase> preFetchPublisherContentsUseCaseProvider;

  private Provider<GetTopSectionContentUseCase> getTopSectionContentUseCaseProvider;

  private Provider<PostLamFrequencyCountUseCase> postLamFrequencyCountUseCaseProvider;

  private Provider<VideoSettingRepository> videoSettingRepositoryProvider;

  private Provider<GetHighestPriorityMyAreaUseCase> getHighestPriorityMyAreaUseCaseProvider;

  private Provider<HomeReloadRepository> homeReloadRepositoryProvider;

  private Provider<GetUpdateShopSummaryInitialOpenedDate> getUpdateShopSummaryInitialOpenedDateProvider;

  private Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private Provider<MarkAsDismissNewShopNotifyBannerUseCase> markAsDismissNewShopNotifyBannerUseCaseProvider;

  private Provider<TopBannerContentRepository> topBannerContentRepositoryProvider;

  private Provider<NewShopNotifyBannerDismissDataStore> newShopNotifyBannerDismissDataStoreProvider;

  private Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  @Override
  public TopViewModel get() {
    // Provider order mirrors the constructor. Adding a dependency means updating the field list,
    // this call and newInstance together.
    return newInstance(applicationProvider.get(), disableVideoAdConfigProvider.get(), commercialVideoDataSourceFactoryProvider.get(), preFetchPublisherContentsUseCaseProvider.get(), getTopSectionContentUseCaseProvider.get(), postLamFrequencyCountUseCaseProvider.get(), videoSettingRepositoryProvider.get(), getHighestPriorityMyAreaUseCaseProvider.get(), homeReloadRepositoryProvider.get(), getUpdateShopSummaryInitialOpenedDateProvider.get(), subscribeShopUseCaseProvider.get(), markAsDismissNewShopNotifyBannerUseCaseProvider.get(), topBannerContentRepositoryProvider.get(), newShopNotifyBannerDismissDataStoreProvider.get(), subscribedShopRepositoryProvider.get());
  }

  /**
   * Static construction path for callers that already hold all fifteen resolved dependencies.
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
    // Fifteen arguments in constructor order. Every parameter type is distinct, so the compiler
    // rejects any accidental reordering.
    return new TopViewModel(application, disableVideoAdConfig, commercialVideoDataSourceFactory, preFetchPublisherContentsUseCase, getTopSectionContentUseCase, postLamFrequencyCountUseCase, videoSettingRepository, getHighestPriorityMyAreaUseCase, homeReloadRepository, getUpdateShopSummaryInitialOpenedDate, subscribeShopUseCase, markAsDismissNewShopNotifyBannerUseCase, topBannerContentRepository, newShopNotifyBannerDismissDataStore, subscribedShopRepository);
  }
}
