/*
 * Adapts CouponPostedShopListViewModelImpl_Factory to the
 * CouponPostedShopListViewModelImpl.Factory interface. create passes the page type, location and
 * config list, in that order, to the delegate's get, which adds the injected services. Both static
 * methods return an InstanceFactory around a new adapter, so a given provider always returns one
 * adapter. The two methods differ only in the Provider type they declare.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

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
  private final CouponPostedShopListViewModelImpl_Factory delegateFactory;

  CouponPostedShopListViewModelImpl_Factory_Impl(CouponPostedShopListViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CouponPostedShopListViewModelImpl create(CouponPostedShopListActivity.PageType pageType,
      UserEstimatedLocation estimatedLocation, List posterImageRequestConfigs) {
    // Holds no per-call state, so each create returns a new view model built from that call's
    // three arguments.
    return delegateFactory.get(pageType, estimatedLocation, posterImageRequestConfigs);
  }

  public static Provider<CouponPostedShopListViewModelImpl.Factory> create(CouponPostedShopListViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CouponPostedShopListViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CouponPostedShopListViewModelImpl.Factory> createFactoryProvider(
      CouponPostedShopListViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CouponPostedShopListViewModelImpl_Factory_Impl(delegateFactory));
  }
}
