/*
 * Creates ShopTopViewModel instances from fifteen injected dependencies plus two listeners that
 * the caller supplies at creation time. create captures one provider per dependency. get takes an
 * impListener and a clickListener, resolves every provider, and forwards all seventeen values to
 * newInstance, which calls the ViewModel constructor in one fixed order. This class does not
 * implement Dagger's Factory, whose get takes no arguments and so cannot carry the two listeners;
 * ShopTopViewModel_Factory_Impl wraps it to expose them through ShopTopViewModel.Factory.
 */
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
  /**
   * Every provider field is read exactly once per get call, so each new ViewModel receives
   * whatever this handle provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Like the other repository providers, this one is only stored here; whether repeated gets share
   * one repository instance depends on its binding's scope.
   */
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  private final Provider<NearShopRepository> nearShopRepositoryProvider;

  /**
   * Supplies the video data source factory that the ViewModel receives as a constructor argument;
   * it is fetched on each get like the rest.
   */
  private final Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider;

  private final Provider<GetShopTopInitialDataUseCase> getShopTopInitialDataUseCaseProvider;

  private final Provider<PreFetchPublisherContentsUseCase> preFetchPublisherContentsUseCaseProvider;

  private final Provider<GetMakerCampaignCreativesUseCase> getMakerCampaignCreativesUseCaseProvider;

  private final Provider<PostLamFrequencyCountUseCase> postLamFrequencyCountUseCaseProvider;

  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private final Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider;

  private final Provider<CreateShareShopIntentUseCase> createShareShopIntentUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  private final Provider<HomeReloadRepository> homeReloadRepositoryProvider;

  /**
   * Supplies a ShopTopUseCase.Factory rather than a built ShopTopUseCase, so the ViewModel
   * receives the factory object itself.
   */
  private final Provider<ShopTopUseCase.Factory> shopTopUseCaseFactoryProvider;

  /**
   * Private, so the only way to build this factory is through create; the providers are kept as
   * given and not called here.
   */
  private ShopTopViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<RecruitmentRepository> recruitmentRepositoryProvider,
      Provider<NearShopRepository> nearShopRepositoryProvider,
      Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider,
      Provider<GetShopTopInitialDataUseCase> getShopTopInitialDataUseCaseProvider,
      Provider<PreFetchPublisherContentsUseCase> preFetchPublisherContentsUseCaseProvider,
      Provider<GetMakerCampaignCreativesUseCase> getMakerCampaignCreativesUseCaseProvider,
      Provider<PostLamFrequencyCountUseCase> postLamFrequencyCountUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider,
      Provider<CreateShareShopIntentUseCase> createShareShopIntentUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<HomeReloadRepository> homeReloadRepositoryProvider,
      Provider<ShopTopUseCase.Factory> shopTopUseCaseFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
    this.nearShopRepositoryProvider = nearShopRepositoryProvider;
    this.commercialVideoDataSourceFactoryProvider = commercialVideoDataSourceFactoryProvider;
    this.getShopTopInitialDataUseCaseProvider = getShopTopInitialDataUseCaseProvider;
    this.preFetchPublisherContentsUseCaseProvider = preFetchPublisherContentsUseCaseProvider;
    this.getMakerCampaignCreativesUseCaseProvider = getMakerCampaignCreativesUseCaseProvider;
    this.postLamFrequencyCountUseCaseProvider = postLamFrequencyCountUseCaseProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
    this.unsubscribeShopByIdUseCaseProvider = unsubscribeShopByIdUseCaseProvider;
    this.createShareShopIntentUseCaseProvider = createShareShopIntentUseCaseProvider;
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
    this.homeReloadRepositoryProvider = homeReloadRepositoryProvider;
    this.shopTopUseCaseFactoryProvider = shopTopUseCaseFactoryProvider;
  }

  /**
   * Reached through ShopTopViewModel_Factory_Impl.create. The two listeners are not injected and
   * are passed to the constructor unchanged, after the fifteen providers are read. Java evaluates
   * the arguments left to right, so if one provider throws, the providers after it in the list are
   * never asked and no ViewModel is built.
   */
  public ShopTopViewModel get(ShopTopContract.ImpListener impListener,
      ShopTopContract.ClickListener clickListener) {
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), recruitmentRepositoryProvider.get(), nearShopRepositoryProvider.get(), commercialVideoDataSourceFactoryProvider.get(), getShopTopInitialDataUseCaseProvider.get(), preFetchPublisherContentsUseCaseProvider.get(), getMakerCampaignCreativesUseCaseProvider.get(), postLamFrequencyCountUseCaseProvider.get(), subscribeShopUseCaseProvider.get(), unsubscribeShopByIdUseCaseProvider.get(), createShareShopIntentUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get(), homeReloadRepositoryProvider.get(), shopTopUseCaseFactoryProvider.get(), impListener, clickListener);
  }

  /**
   * Stores the fifteen providers without calling any of them, so dependency resolution is deferred
   * until the first get; each call returns a separate factory.
   */
  public static ShopTopViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<RecruitmentRepository> recruitmentRepositoryProvider,
      Provider<NearShopRepository> nearShopRepositoryProvider,
      Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider,
      Provider<GetShopTopInitialDataUseCase> getShopTopInitialDataUseCaseProvider,
      Provider<PreFetchPublisherContentsUseCase> preFetchPublisherContentsUseCaseProvider,
      Provider<GetMakerCampaignCreativesUseCase> getMakerCampaignCreativesUseCaseProvider,
      Provider<PostLamFrequencyCountUseCase> postLamFrequencyCountUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider,
      Provider<CreateShareShopIntentUseCase> createShareShopIntentUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<HomeReloadRepository> homeReloadRepositoryProvider,
      Provider<ShopTopUseCase.Factory> shopTopUseCaseFactoryProvider) {
    return new ShopTopViewModel_Factory(savedStateHandleProvider, applicationProvider, recruitmentRepositoryProvider, nearShopRepositoryProvider, commercialVideoDataSourceFactoryProvider, getShopTopInitialDataUseCaseProvider, preFetchPublisherContentsUseCaseProvider, getMakerCampaignCreativesUseCaseProvider, postLamFrequencyCountUseCaseProvider, subscribeShopUseCaseProvider, unsubscribeShopByIdUseCaseProvider, createShareShopIntentUseCaseProvider, getSubscribedShopsUseCaseProvider, homeReloadRepositoryProvider, shopTopUseCaseFactoryProvider);
  }

  /**
   * Passes all seventeen values by position to the ShopTopViewModel constructor. The injected
   * values come first, in the same order as the provider fields, and the two caller-supplied
   * listeners come last. Any reordering of the constructor's parameters must be mirrored here and
   * in get.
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
