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
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetShopUseCase> getShopUseCaseProvider;

  private Provider<GetShopAnnouncementUseCase> getShopAnnouncementUseCaseProvider;

  private Provider<GetBargainProductsForShopAnnouncementUseCase> getBargainProductsForShopAnnouncementUseCaseProvider;

  private Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  @Override
  public ShopAnnouncementViewModel get() {
    // Argument order must match the constructor: the SavedStateHandle first, then the four use
    // cases.
    return newInstance(savedStateHandleProvider.get(), getShopUseCaseProvider.get(), getShopAnnouncementUseCaseProvider.get(), getBargainProductsForShopAnnouncementUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get());
  }

  /**
   * Static path for callers that already hold the SavedStateHandle and use cases, bypassing the
   * providers.
   */
  public static ShopAnnouncementViewModel newInstance(SavedStateHandle savedStateHandle,
      GetShopUseCase getShopUseCase, GetShopAnnouncementUseCase getShopAnnouncementUseCase,
      GetBargainProductsForShopAnnouncementUseCase getBargainProductsForShopAnnouncementUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase) {
    return new ShopAnnouncementViewModel(savedStateHandle, getShopUseCase, getShopAnnouncementUseCase, getBargainProductsForShopAnnouncementUseCase, getSubscribedShopsUseCase);
  }
}
