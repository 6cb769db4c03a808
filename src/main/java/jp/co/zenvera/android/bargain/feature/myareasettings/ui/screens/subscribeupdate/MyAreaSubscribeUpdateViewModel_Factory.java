/*
 * Builds MyAreaSubscribeUpdateViewModel objects for Dagger from six dependencies: the
 * SavedStateHandle, four use cases and the subscribed-shop repository, each held behind its own
 * provider. create only stores the providers. Every get call resolves all six in a fixed order and
 * hands them to newInstance, which calls the constructor. Nothing is cached here, so sharing
 * between view models depends only on how each provider is scoped. newInstance lets callers build
 * the view model directly from dependencies they already hold.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.usecase.map.GetMapIconBitmapDescriptorUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.ClearSubscribedShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.GetWalkthroughFollowSuggestShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAreaSubscribeUpdateViewModel_Factory implements Factory<MyAreaSubscribeUpdateViewModel> {
  /**
   * Supplies the SavedStateHandle tied to the requesting view model, which is how the view model
   * reaches its saved arguments and state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the use case that fetches shops suggested for following.
   */
  private final Provider<GetWalkthroughFollowSuggestShopsUseCase> followSuggestShopsUseCaseProvider;

  /**
   * Supplies the use case that produces map icon bitmap descriptors.
   */
  private final Provider<GetMapIconBitmapDescriptorUseCase> mapIconBitmapUseCaseProvider;

  /**
   * Supplies the use case that clears subscribed shops.
   */
  private final Provider<ClearSubscribedShopsUseCase> clearSubscribedShopsUseCaseProvider;

  /**
   * Supplies the use case that subscribes to a shop.
   */
  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  /**
   * Supplies the subscribed-shop repository, passed to the view model alongside the use cases.
   */
  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  /**
   * Private, so construction goes through create, which takes the providers in the same order.
   */
  private MyAreaSubscribeUpdateViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWalkthroughFollowSuggestShopsUseCase> followSuggestShopsUseCaseProvider,
      Provider<GetMapIconBitmapDescriptorUseCase> mapIconBitmapUseCaseProvider,
      Provider<ClearSubscribedShopsUseCase> clearSubscribedShopsUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.followSuggestShopsUseCaseProvider = followSuggestShopsUseCaseProvider;
    this.mapIconBitmapUseCaseProvider = mapIconBitmapUseCaseProvider;
    this.clearSubscribedShopsUseCaseProvider = clearSubscribedShopsUseCaseProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
  }

  @Override
  public MyAreaSubscribeUpdateViewModel get() {
    // The providers are resolved left to right, and the order of the arguments must match the
    // constructor's parameter list; if any provider throws, the providers after it are not called
    // and no view model is built.
    return newInstance(savedStateHandleProvider.get(), followSuggestShopsUseCaseProvider.get(), mapIconBitmapUseCaseProvider.get(), clearSubscribedShopsUseCaseProvider.get(), subscribeShopUseCaseProvider.get(), subscribedShopRepositoryProvider.get());
  }

  public static MyAreaSubscribeUpdateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWalkthroughFollowSuggestShopsUseCase> followSuggestShopsUseCaseProvider,
      Provider<GetMapIconBitmapDescriptorUseCase> mapIconBitmapUseCaseProvider,
      Provider<ClearSubscribedShopsUseCase> clearSubscribedShopsUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    // The factory only keeps the six providers; nothing is resolved until get is called.
    return new MyAreaSubscribeUpdateViewModel_Factory(savedStateHandleProvider, followSuggestShopsUseCaseProvider, mapIconBitmapUseCaseProvider, clearSubscribedShopsUseCaseProvider, subscribeShopUseCaseProvider, subscribedShopRepositoryProvider);
  }

  public static MyAreaSubscribeUpdateViewModel newInstance(SavedStateHandle savedStateHandle,
      GetWalkthroughFollowSuggestShopsUseCase followSuggestShopsUseCase,
      GetMapIconBitmapDescriptorUseCase mapIconBitmapUseCase,
      ClearSubscribedShopsUseCase clearSubscribedShopsUseCase,
      SubscribeShopUseCase subscribeShopUseCase,
      SubscribedShopRepository subscribedShopRepository) {
    // The parameter order must stay in step with the MyAreaSubscribeUpdateViewModel constructor;
    // when it changes, both get and this method have to follow it.
    return new MyAreaSubscribeUpdateViewModel(savedStateHandle, followSuggestShopsUseCase, mapIconBitmapUseCase, clearSubscribedShopsUseCase, subscribeShopUseCase, subscribedShopRepository);
  }
}
