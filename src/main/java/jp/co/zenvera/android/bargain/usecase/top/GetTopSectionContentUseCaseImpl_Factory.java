package jp.co.zenvera.android.bargain.usecase.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepository;
import jp.co.zenvera.android.bargain.data.repository.top.TopDefinitionRepository;
import jp.co.zenvera.android.bargain.data.repository.top.TopSectionContentRepository;
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.RegisterRegularWatchItemsUseCase;
import jp.co.zenvera.android.common.provider.AdIdProvider;

/**
 * Unchecked and raw-type warnings are suppressed because the last dependency is a raw List.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTopSectionContentUseCaseImpl_Factory implements Factory<GetTopSectionContentUseCaseImpl> {
  private Provider<TopDefinitionRepository> topDefinitionRepositoryProvider;

  private Provider<TopSectionContentRepository> topSectionContentRepositoryProvider;

  private Provider<SubscribedShopOrderRepository> subscribedShopOrderRepositoryProvider;

  private Provider<LamCreativeRepository> lamCreativeRepositoryProvider;

  private Provider<AdManager> adManagerProvider;

  private Provider<AdIdProvider> adIdProviderProvider;

  private Provider<RegisterRegularWatchItemsUseCase> registerRegularWatchItemsUseCaseProvider;

  // Raw List, so no element type is checked here. Whatever list the provider yields goes straight
  // to the constructor.
  private Provider<List> listProvider;

  @Override
  public GetTopSectionContentUseCaseImpl get() {
    // All eight providers are resolved on every call, in the parameter order of newInstance, and
    // each call builds a separate instance.
    return newInstance(topDefinitionRepositoryProvider.get(), topSectionContentRepositoryProvider.get(), subscribedShopOrderRepositoryProvider.get(), lamCreativeRepositoryProvider.get(), adManagerProvider.get(), adIdProviderProvider.get(), registerRegularWatchItemsUseCaseProvider.get(), listProvider.get());
  }

  // Static path for constructing the use case when all eight dependencies are already in hand.
  // Argument order mirrors the constructor.
  public static GetTopSectionContentUseCaseImpl newInstance(
      TopDefinitionRepository topDefinitionRepository,
      TopSectionContentRepository topSectionContentRepository,
      SubscribedShopOrderRepository subscribedShopOrderRepository,
      LamCreativeRepository lamCreativeRepository, AdManager adManager, AdIdProvider adIdProvider,
      RegisterRegularWatchItemsUseCase registerRegularWatchItemsUseCase, List list) {
    return new GetTopSectionContentUseCaseImpl(topDefinitionRepository, topSectionContentRepository, subscribedShopOrderRepository, lamCreativeRepository, adManager, adIdProvider, registerRegularWatchItemsUseCase, list);
  }
}
