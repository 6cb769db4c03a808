package jp.co.zenvera.android.bargain.shopdetailmap;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel;
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopDetailMapViewModel_Factory implements Factory<ShopDetailMapViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<LocationRuntimePermissionLevel> permissionLevelProvider;

  private Provider<GetShopUseCase> getShopUseCaseProvider;

  private Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider;

  private Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  @Override
  public ShopDetailMapViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order.
    return newInstance(savedStateHandleProvider.get(), permissionLevelProvider.get(), getShopUseCaseProvider.get(), checkShopSubscribedUseCaseProvider.get(), subscribeShopUseCaseProvider.get());
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, without using the
   * providers.
   */
  public static ShopDetailMapViewModel newInstance(SavedStateHandle savedStateHandle,
      LocationRuntimePermissionLevel permissionLevel, GetShopUseCase getShopUseCase,
      CheckShopSubscribedUseCase checkShopSubscribedUseCase,
      SubscribeShopUseCase subscribeShopUseCase) {
    return new ShopDetailMapViewModel(savedStateHandle, permissionLevel, getShopUseCase, checkShopSubscribedUseCase, subscribeShopUseCase);
  }
}
