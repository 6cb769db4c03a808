/*
 * Builds ShopPreviewViewModel from a SavedStateHandle, a ShopRepository and a
 * SubscribedShopRepository. create() stores the three providers. Each get() draws one value from
 * every provider and hands them to newInstance(), which calls the constructor in the same argument
 * order.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopPreviewViewModel_Factory implements Factory<ShopPreviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private ShopPreviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
  }

  @Override
  public ShopPreviewViewModel get() {
    // All three providers are consulted on each call, so every get() gives a separate ViewModel.
    // Whether the repositories are shared between ViewModels depends on how their providers are
    // scoped.
    return newInstance(savedStateHandleProvider.get(), shopRepositoryProvider.get(), subscribedShopRepositoryProvider.get());
  }

  public static ShopPreviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    return new ShopPreviewViewModel_Factory(savedStateHandleProvider, shopRepositoryProvider, subscribedShopRepositoryProvider);
  }

  // Public and static, so callers can build the ViewModel from ready objects without providers.
  // The argument order must match the constructor.
  public static ShopPreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopRepository shopRepository, SubscribedShopRepository subscribedShopRepository) {
    return new ShopPreviewViewModel(savedStateHandle, shopRepository, subscribedShopRepository);
  }
}
