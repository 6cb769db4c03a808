package jp.co.zenvera.android.bargain.feature.shoptop;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory;
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository;
import jp.co.zenvera.android.bargain.data.repository.nearshop.NearShopRepository;
import jp.co.zenvera.android.bargain.data.repository.recruitment.RecruitmentRepository;
import jp.co.zenvera.android.bargain.usecase.lam.PostLamFrequencyCountUseCase;
import jp.co.zenvera.android.bargain.usecase.publishercontents.PreFetchPublisherContentsUseCase;
import jp.co.zenvera.android.bargain.usecase.screen.shop.GetShopTopInitialDataUseCase;
import jp.co.zenvera.android.bargain.usecase.screen.shop.ShopTopUseCase;
import jp.co.zenvera.android.bargain.usecase.share.CreateShareShopIntentUseCase;
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetMakerCampaignCreativesUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopTopViewModel_Factory {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<Application> applicationProvider;

  private Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  private Provider<NearShopRepository> nearShopRepositoryProvider;

  private Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider;

  private Provider<GetShopTopInitialDataUseCase> getShopTopInitialDataUseCaseProvider;

  private Provider<PreFetchPublisherContentsUseCase> preFetchPublisherContentsUseCaseProvider;

  private Provider<GetMakerCampaignCreativesUseCase> getMakerCampaignCreativesUseCaseProvider;

  private Provider<PostLamFrequencyCountUseCase> postLamFrequencyCountUseCaseProvider;

  private Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider;

  private Provider<CreateShareShopIntentUseCase> createShareShopIntentUseCaseProvider;

  private Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  private Provider<HomeReloadRepository> homeReloadRepositoryProvider;

  private Provider<ShopTopUseCase.Factory> shopTopUseCaseFactoryProvider;

  /**
   * Fifteen dependencies are resolved from providers on every call. The two listeners pass through
   * unchanged as the last two arguments. A change to the ShopTopViewModel constructor must be made
   * here and in newInstance together, keeping the same order.
   */
  public ShopTopViewModel get(ShopTopContract.ImpListener impListener,
      ShopTopContract.ClickListener clickListener) {
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), recruitmentRepositoryProvider.get(), nearShopRepositoryProvider.get(), commercialVideoDataSourceFactoryProvider.get(), getShopTopInitialDataUseCaseProvider.get(), preFetchPublisherContentsUseCaseProvider.get(), getMakerCampaignCreativesUseCaseProvider.get(), postLamFrequencyCountUseCaseProvider.get(), subscribeShopUseCaseProvider.get(), unsubscribeShopByIdUseCaseProvider.get(), createShareShopIntentUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get(), homeReloadRepositoryProvider.get(), shopTopUseCaseFactoryProvider.get(), impListener, clickListener);
  }

  /**
   * Builds the view model without touching any provider, for callers that already hold all
   * seventeen arguments.
   */
  public static ShopTopViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, RecruitmentRepository recruitmentRepository,
      NearShopRepository nearShopRepository,
      CommercialVideoDataSourceFactory commercialVideoDataSourceFactory,
      GetShopTopInitialDataUseCase getShopTopInitialDataUseCase,
      PreFetchPublisherContentsUseCase preFetchPublisherContentsUseCase,
      GetMakerCampaignCreativesUseCase getMakerCampaignCreativesUseCase,
      PostLamFrequencyCountUseCase postLamFrequencyCountUseCase,
      SubscribeShopUseCase subscribeShopUseCase,
      UnsubscribeShopByIdUseCase unsubscribeShopByIdUseCase,
      CreateShareShopIntentUseCase createShareShopIntentUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase,
      HomeReloadRepository homeReloadRepository, ShopTopUseCase.Factory shopTopUseCaseFactory,
      ShopTopContract.ImpListener impListener, ShopTopContract.ClickListener clickListener) {
    return new ShopTopViewModel(savedStateHandle, application, recruitmentRepository, nearShopRepository, commercialVideoDataSourceFactory, getShopTopInitialDataUseCase, preFetchPublisherContentsUseCase, getMakerCampaignCreativesUseCase, postLamFrequencyCountUseCase, subscribeShopUseCase, unsubscribeShopByIdUseCase, createShareShopIntentUseCase, getSubscribedShopsUseCase, homeReloadRepository, shopTopUseCaseFactory, impListener, clickListener);
  }
}
