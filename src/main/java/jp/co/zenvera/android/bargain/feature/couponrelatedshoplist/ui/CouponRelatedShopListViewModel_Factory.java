/*
 * Supplies the Dagger/Hilt container with CouponRelatedShopListViewModel instances. create stores
 * two providers, and each get call pulls the saved-state handle and the use case in that order. It
 * then passes them to newInstance, which calls the view-model constructor directly.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.coupon.relatedshop.GetCouponRelatedShopListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponRelatedShopListViewModel_Factory implements Factory<CouponRelatedShopListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCouponRelatedShopListUseCase> useCaseProvider;

  private CouponRelatedShopListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponRelatedShopListUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CouponRelatedShopListViewModel get() {
    // Both providers are asked again on every call. The saved-state handle therefore comes from
    // whatever the current view-model component supplies.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static CouponRelatedShopListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponRelatedShopListUseCase> useCaseProvider) {
    return new CouponRelatedShopListViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without a
   * factory instance.
   */
  public static CouponRelatedShopListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCouponRelatedShopListUseCase useCase) {
    return new CouponRelatedShopListViewModel(savedStateHandle, useCase);
  }
}
