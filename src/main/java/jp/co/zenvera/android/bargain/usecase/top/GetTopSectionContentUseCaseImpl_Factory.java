/*
 * Creates GetTopSectionContentUseCaseImpl instances for Dagger from eight providers covering top
 * definitions, section content, subscribed shop order, creatives, ads, the ad ID, regular watch
 * item registration and a list of image request configs. The QualifierMetadata entry names the
 * AllImageRequestConfigs qualifier, which marks the list binding that the last provider supplies.
 * create() only stores the providers, and get() resolves all eight on each call and forwards them
 * to newInstance, which invokes the constructor with new. Parameter order must stay aligned across
 * create, the constructor, get and newInstance, because every value is passed by position.
 */
package jp.co.zenvera.android.bargain.usecase.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepository;
import jp.co.zenvera.android.bargain.data.repository.top.TopDefinitionRepository;
import jp.co.zenvera.android.bargain.data.repository.top.TopSectionContentRepository;
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.RegisterRegularWatchItemsUseCase;
import jp.co.zenvera.android.common.provider.AdIdProvider;

/**
 * The rawtypes and unchecked suppressions cover newInstance, whose last parameter is a raw List
 * that receives the typed List<ImageRequestConfig> from listProvider.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.AllImageRequestConfigs")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTopSectionContentUseCaseImpl_Factory implements Factory<GetTopSectionContentUseCaseImpl> {
  private final Provider<TopDefinitionRepository> topDefinitionRepositoryProvider;

  private final Provider<TopSectionContentRepository> topSectionContentRepositoryProvider;

  private final Provider<SubscribedShopOrderRepository> subscribedShopOrderRepositoryProvider;

  private final Provider<LamCreativeRepository> lamCreativeRepositoryProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<AdIdProvider> adIdProviderProvider;

  private final Provider<RegisterRegularWatchItemsUseCase> registerRegularWatchItemsUseCaseProvider;

  // Whatever list the provider yields goes straight to the constructor.
  private final Provider<List<ImageRequestConfig>> listProvider;

  // Private, so instances come only from create(); it stores references and asks none of the
  // providers for a value.
  private GetTopSectionContentUseCaseImpl_Factory(
      Provider<TopDefinitionRepository> topDefinitionRepositoryProvider,
      Provider<TopSectionContentRepository> topSectionContentRepositoryProvider,
      Provider<SubscribedShopOrderRepository> subscribedShopOrderRepositoryProvider,
      Provider<LamCreativeRepository> lamCreativeRepositoryProvider,
      Provider<AdManager> adManagerProvider, Provider<AdIdProvider> adIdProviderProvider,
      Provider<RegisterRegularWatchItemsUseCase> registerRegularWatchItemsUseCaseProvider,
      Provider<List<ImageRequestConfig>> listProvider) {
    this.topDefinitionRepositoryProvider = topDefinitionRepositoryProvider;
    this.topSectionContentRepositoryProvider = topSectionContentRepositoryProvider;
    this.subscribedShopOrderRepositoryProvider = subscribedShopOrderRepositoryProvider;
    this.lamCreativeRepositoryProvider = lamCreativeRepositoryProvider;
    this.adManagerProvider = adManagerProvider;
    this.adIdProviderProvider = adIdProviderProvider;
    this.registerRegularWatchItemsUseCaseProvider = registerRegularWatchItemsUseCaseProvider;
    this.listProvider = listProvider;
  }

  @Override
  public GetTopSectionContentUseCaseImpl get() {
    // Eight get() calls are made per invocation, left to right in parameter order; if one provider
    // throws, the remaining ones are not asked and no use case is built.
    return newInstance(topDefinitionRepositoryProvider.get(), topSectionContentRepositoryProvider.get(), subscribedShopOrderRepositoryProvider.get(), lamCreativeRepositoryProvider.get(), adManagerProvider.get(), adIdProviderProvider.get(), registerRegularWatchItemsUseCaseProvider.get(), listProvider.get());
  }

  public static GetTopSectionContentUseCaseImpl_Factory create(
      Provider<TopDefinitionRepository> topDefinitionRepositoryProvider,
      Provider<TopSectionContentRepository> topSectionContentRepositoryProvider,
      Provider<SubscribedShopOrderRepository> subscribedShopOrderRepositoryProvider,
      Provider<LamCreativeRepository> lamCreativeRepositoryProvider,
      Provider<AdManager> adManagerProvider, Provider<AdIdProvider> adIdProviderProvider,
      Provider<RegisterRegularWatchItemsUseCase> registerRegularWatchItemsUseCaseProvider,
      Provider<List<ImageRequestConfig>> listProvider) {
    // Returns a fresh factory on each call; nothing is cached, unlike the no-argument factories
    // that share one InstanceHolder instance.
    return new GetTopSectionContentUseCaseImpl_Factory(topDefinitionRepositoryProvider, topSectionContentRepositoryProvider, subscribedShopOrderRepositoryProvider, lamCreativeRepositoryProvider, adManagerProvider, adIdProviderProvider, registerRegularWatchItemsUseCaseProvider, listProvider);
  }

  // Declares its last parameter as a raw List, so a direct caller can pass any List without a
  // compile-time element check; get() always supplies the List<ImageRequestConfig> from
  // listProvider.
  public static GetTopSectionContentUseCaseImpl newInstance(
      TopDefinitionRepository topDefinitionRepository,
      TopSectionContentRepository topSectionContentRepository,
      SubscribedShopOrderRepository subscribedShopOrderRepository,
      LamCreativeRepository lamCreativeRepository, AdManager adManager, AdIdProvider adIdProvider,
      RegisterRegularWatchItemsUseCase registerRegularWatchItemsUseCase, List list) {
    return new GetTopSectionContentUseCaseImpl(topDefinitionRepository, topSectionContentRepository, subscribedShopOrderRepository, lamCreativeRepository, adManager, adIdProvider, registerRegularWatchItemsUseCase, list);
  }
}
