package jp.co.zenvera.android.bargain.couponpostedshoplist;

import dagger.internal.DaggerGenerated;

import java.util.List;

import jp.co.zenvera.android.bargain.model.UserEstimatedLocation;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponPostedShopListViewModelImpl_Factory_Impl implements CouponPostedShopListViewModelImpl.Factory {
  private CouponPostedShopListViewModelImpl_Factory delegateFactory;

  // Forwards all three caller values unchanged. The delegate adds the use case and the repository.
  @Override
  public CouponPostedShopListViewModelImpl create(CouponPostedShopListActivity.PageType pageType,
      UserEstimatedLocation estimatedLocation, List posterImageRequestConfigs) {
    return delegateFactory.get(pageType, estimatedLocation, posterImageRequestConfigs);
  }
}
