/*
 * Exposes CouponListDataRequester_Factory as a CouponListDataRequester.Factory by extending that
 * type and forwarding create to the delegate's get. Here Factory is a class to extend, unlike the
 * view-model factories, which are interfaces. The static methods wrap one adapter in an
 * InstanceFactory, so every lookup yields the same adapter.
 */
package jp.co.zenvera.android.bargain.couponlist.process;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import java.util.List;

@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class CouponListDataRequester_Factory_Impl extends CouponListDataRequester.Factory {
  private final CouponListDataRequester_Factory delegateFactory;

  CouponListDataRequester_Factory_Impl(CouponListDataRequester_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CouponListDataRequester create(List posterImageRequestConfigs) {
    return delegateFactory.get(posterImageRequestConfigs);
  }

  public static Provider<CouponListDataRequester.Factory> create(CouponListDataRequester_Factory delegateFactory) {
    return InstanceFactory.create(new CouponListDataRequester_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CouponListDataRequester.Factory> createFactoryProvider(
      CouponListDataRequester_Factory delegateFactory) {
    return InstanceFactory.create(new CouponListDataRequester_Factory_Impl(delegateFactory));
  }
}
