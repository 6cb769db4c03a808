/*
 * Builds ShopDetailMapViewModel from five dependencies: a SavedStateHandle, the location
 * permission level, and the shop, subscription-check and subscribe use cases. create only stores
 * the providers. Each get resolves all five and passes them to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready-made values. The binding in
 * ShopDetailMapViewModel_HiltModules is what makes the view model component request this type.
 */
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
  /**
   * Providers are held instead of values so that resolution waits until get runs. Each get then
   * receives instances according to that binding's scope.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocationRuntimePermissionLevel> permissionLevelProvider;

  private final Provider<GetShopUseCase> getShopUseCaseProvider;

  private final Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider;

  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private ShopDetailMapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationRuntimePermissionLevel> permissionLevelProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.permissionLevelProvider = permissionLevelProvider;
    this.getShopUseCaseProvider = getShopUseCaseProvider;
    this.checkShopSubscribedUseCaseProvider = checkShopSubscribedUseCaseProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
  }

  @Override
  public ShopDetailMapViewModel get() {
    // Providers are resolved left to right in constructor order. If any of them throws, no view
    // model is built and the exception propagates to the caller.
    return newInstance(savedStateHandleProvider.get(), permissionLevelProvider.get(), getShopUseCaseProvider.get(), checkShopSubscribedUseCaseProvider.get(), subscribeShopUseCaseProvider.get());
  }

  /**
   * Does not call any provider, so building the factory has no side effects on the dependencies.
   */
  public static ShopDetailMapViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationRuntimePermissionLevel> permissionLevelProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    return new ShopDetailMapViewModel_Factory(savedStateHandleProvider, permissionLevelProvider, getShopUseCaseProvider, checkShopSubscribedUseCaseProvider, subscribeShopUseCaseProvider);
  }

  /**
   * Static, so a view model can be built without a factory instance. The argument order must match
   * the ShopDetailMapViewModel constructor.
   */
  public static ShopDetailMapViewModel newInstance(SavedStateHandle savedStateHandle,
      LocationRuntimePermissionLevel permissionLevel, GetShopUseCase getShopUseCase,
      CheckShopSubscribedUseCase checkShopSubscribedUseCase,
      SubscribeShopUseCase subscribeShopUseCase) {
    return new ShopDetailMapViewModel(savedStateHandle, permissionLevel, getShopUseCase, checkShopSubscribedUseCase, subscribeShopUseCase);
  }
}
