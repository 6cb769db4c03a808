/*
 * Builds ShopAnnouncementViewModel instances from five providers: a SavedStateHandle and four use
 * cases. create stores the providers in a new factory. Each get resolves all five in constructor
 * order and passes them to newInstance, which calls the constructor. No value is cached, so every
 * view model receives whatever the providers return at that moment.
 */
package jp.co.zenvera.android.bargain.shopannouncement;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;
import jp.co.zenvera.android.bargain.usecase.shopannouncement.GetBargainProductsForShopAnnouncementUseCase;
import jp.co.zenvera.android.bargain.usecase.shopannouncement.GetShopAnnouncementUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopAnnouncementViewModel_Factory implements Factory<ShopAnnouncementViewModel> {
  /**
   * Resolved on each get call, so every new view model is handed whatever handle the provider
   * yields at that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetShopUseCase> getShopUseCaseProvider;

  private final Provider<GetShopAnnouncementUseCase> getShopAnnouncementUseCaseProvider;

  private final Provider<GetBargainProductsForShopAnnouncementUseCase> getBargainProductsForShopAnnouncementUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  /**
   * Private, so create is the only way in, and the five providers stay fixed for the factory's
   * lifetime.
   */
  private ShopAnnouncementViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<GetShopAnnouncementUseCase> getShopAnnouncementUseCaseProvider,
      Provider<GetBargainProductsForShopAnnouncementUseCase> getBargainProductsForShopAnnouncementUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getShopUseCaseProvider = getShopUseCaseProvider;
    this.getShopAnnouncementUseCaseProvider = getShopAnnouncementUseCaseProvider;
    this.getBargainProductsForShopAnnouncementUseCaseProvider = getBargainProductsForShopAnnouncementUseCaseProvider;
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
  }

  @Override
  public ShopAnnouncementViewModel get() {
    // Resolution follows constructor order: handle, shop, announcement, bargain products,
    // subscribed shops. If any provider throws, the values already fetched are dropped and no view
    // model is made.
    return newInstance(savedStateHandleProvider.get(), getShopUseCaseProvider.get(), getShopAnnouncementUseCaseProvider.get(), getBargainProductsForShopAnnouncementUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get());
  }

  /**
   * Builds a new factory on every call, unlike the key-set factory, which hands out one shared
   * instance.
   */
  public static ShopAnnouncementViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<GetShopAnnouncementUseCase> getShopAnnouncementUseCaseProvider,
      Provider<GetBargainProductsForShopAnnouncementUseCase> getBargainProductsForShopAnnouncementUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider) {
    return new ShopAnnouncementViewModel_Factory(savedStateHandleProvider, getShopUseCaseProvider, getShopAnnouncementUseCaseProvider, getBargainProductsForShopAnnouncementUseCaseProvider, getSubscribedShopsUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from values already in hand, skipping providers. The
   * argument order must match the constructor's.
   */
  public static ShopAnnouncementViewModel newInstance(SavedStateHandle savedStateHandle,
      GetShopUseCase getShopUseCase, GetShopAnnouncementUseCase getShopAnnouncementUseCase,
      GetBargainProductsForShopAnnouncementUseCase getBargainProductsForShopAnnouncementUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase) {
    return new ShopAnnouncementViewModel(savedStateHandle, getShopUseCase, getShopAnnouncementUseCase, getBargainProductsForShopAnnouncementUseCase, getSubscribedShopsUseCase);
  }
}
