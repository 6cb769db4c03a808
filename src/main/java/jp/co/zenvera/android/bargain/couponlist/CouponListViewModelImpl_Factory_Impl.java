/*
 * Adapts CouponListViewModelImpl_Factory to the CouponListViewModelImpl.Factory interface,
 * forwarding each create call to the delegate's get. The static methods wrap one adapter in an
 * InstanceFactory, which returns that same adapter on every get.
 */
package jp.co.zenvera.android.bargain.couponlist;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import java.util.List;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponListViewModelImpl_Factory_Impl implements CouponListViewModelImpl.Factory {
  private final CouponListViewModelImpl_Factory delegateFactory;

  CouponListViewModelImpl_Factory_Impl(CouponListViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CouponListViewModelImpl create(List posterImageRequestConfigs) {
    return delegateFactory.get(posterImageRequestConfigs);
  }

  // Both static methods build the same kind of provider and differ only in the declared Provider
  // type they return.
  public static Provider<CouponListViewModelImpl.Factory> create(CouponListViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CouponListViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CouponListViewModelImpl.Factory> createFactoryProvider(
      CouponListViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CouponListViewModelImpl_Factory_Impl(delegateFactory));
  }
}
