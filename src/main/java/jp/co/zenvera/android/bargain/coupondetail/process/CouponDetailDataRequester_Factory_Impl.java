/*
 * Adapts CouponDetailDataRequester_Factory to CouponDetailDataRequester.Factory by forwarding each
 * create call, with its six call-time arguments, to the delegate's get.
 */
package jp.co.zenvera.android.bargain.coupondetail.process;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import java.util.List;

import jp.co.zenvera.android.bargain.model.CouponType;
import jp.co.zenvera.android.bargain.model.enums.BargainDate;

@DaggerGenerated
public final class CouponDetailDataRequester_Factory_Impl extends CouponDetailDataRequester.Factory {
  private final CouponDetailDataRequester_Factory delegateFactory;

  CouponDetailDataRequester_Factory_Impl(CouponDetailDataRequester_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CouponDetailDataRequester create(long shopId, String couponId, CouponType couponType,
      BargainDate bargainDate, List headerImages,
      List otherBargains) {
    return delegateFactory.get(shopId, couponId, couponType, bargainDate, headerImages, otherBargains);
  }

  /**
   * Each static method builds one adapter and wraps it in an InstanceFactory that returns that
   * same adapter on every get. The two differ only in the Provider type they return.
   */
  public static Provider<CouponDetailDataRequester.Factory> create(CouponDetailDataRequester_Factory delegateFactory) {
    return InstanceFactory.create(new CouponDetailDataRequester_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CouponDetailDataRequester.Factory> createFactoryProvider(
      CouponDetailDataRequester_Factory delegateFactory) {
    return InstanceFactory.create(new CouponDetailDataRequester_Factory_Impl(delegateFactory));
  }
}
