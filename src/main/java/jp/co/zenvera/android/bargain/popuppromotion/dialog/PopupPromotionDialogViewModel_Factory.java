/*
 * Builds PopupPromotionDialogViewModel from a SubscribeShopUseCase provider. create() stores the
 * provider, each get() asks it for a value and passes that to newInstance, and newInstance calls
 * the constructor.
 */
package jp.co.zenvera.android.bargain.popuppromotion.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupPromotionDialogViewModel_Factory implements Factory<PopupPromotionDialogViewModel> {
  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private PopupPromotionDialogViewModel_Factory(
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
  }

  @Override
  public PopupPromotionDialogViewModel get() {
    // The provider is asked on every call, and how the use case is bound decides whether the
    // instance is shared.
    return newInstance(subscribeShopUseCaseProvider.get());
  }

  public static PopupPromotionDialogViewModel_Factory create(
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    return new PopupPromotionDialogViewModel_Factory(subscribeShopUseCaseProvider);
  }

  public static PopupPromotionDialogViewModel newInstance(
      SubscribeShopUseCase subscribeShopUseCase) {
    return new PopupPromotionDialogViewModel(subscribeShopUseCase);
  }
}
