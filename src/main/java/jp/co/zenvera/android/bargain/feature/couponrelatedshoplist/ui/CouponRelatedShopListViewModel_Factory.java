package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.coupon.relatedshop.GetCouponRelatedShopListUseCase;

/**
 * Each call to get() asks both providers once, in constructor argument order, to build the view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponRelatedShopListViewModel_Factory implements Factory<CouponRelatedShopListViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetCouponRelatedShopListUseCase> useCaseProvider;

  @Override
  public CouponRelatedShopListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * Static so the view model can be built from existing dependencies; the argument order follows
   * the constructor.
   */
  public static CouponRelatedShopListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCouponRelatedShopListUseCase useCase) {
    return new CouponRelatedShopListViewModel(savedStateHandle, useCase);
  }
}
