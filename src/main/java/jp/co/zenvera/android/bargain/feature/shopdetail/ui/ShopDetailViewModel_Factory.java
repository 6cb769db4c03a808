/*
 * Builds ShopDetailViewModel from three providers: the saved state handle, the application and a
 * GetShopUseCase. create only stores the providers. Each get pulls one value from every provider,
 * in that order, and passes them to newInstance, the one place the constructor is called.
 * newInstance can also be used directly with values already at hand.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ShopDetailViewModel_Factory implements Factory<ShopDetailViewModel> {
  private final Provider savedStateHandleProvider;

  private final Provider applicationProvider;

  private final Provider getShopUseCaseProvider;

  private ShopDetailViewModel_Factory(Provider savedStateHandleProvider,
      Provider applicationProvider, Provider getShopUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.getShopUseCaseProvider = getShopUseCaseProvider;
  }

  @Override
  public ShopDetailViewModel get() {
    // Every call asks all three providers again and constructs a new view model; the casts assume
    // each provider yields the matching type.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (Application) applicationProvider.get(), (GetShopUseCase) getShopUseCaseProvider.get());
  }

  public static ShopDetailViewModel_Factory create(Provider savedStateHandleProvider,
      Provider applicationProvider, Provider getShopUseCaseProvider) {
    return new ShopDetailViewModel_Factory(savedStateHandleProvider, applicationProvider, getShopUseCaseProvider);
  }

  public static ShopDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, GetShopUseCase getShopUseCase) {
    return new ShopDetailViewModel(savedStateHandle, application, getShopUseCase);
  }
}
