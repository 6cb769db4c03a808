/*
 * Adapts CouponDetailViewModelImpl_Factory to the CouponDetailViewModelImpl.Factory interface by
 * forwarding create to the delegate's get with the same six call-time arguments.
 */
package jp.co.zenvera.android.bargain.coupondetail;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import java.util.List;

import jp.co.zenvera.android.bargain.model.CouponType;
import jp.co.zenvera.android.bargain.model.enums.BargainDate;

@DaggerGenerated
public final class CouponDetailViewModelImpl_Factory_Impl implements CouponDetailViewModelImpl.Factory {
  private final CouponDetailViewModelImpl_Factory delegateFactory;

  CouponDetailViewModelImpl_Factory_Impl(CouponDetailViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CouponDetailViewModelImpl create(long shopId, String couponId, CouponType couponType,
      BargainDate bargainDate, List headerImages,
      List otherBargains) {
    // Nothing is validated here. Null ids or lists reach the view model constructor unchanged.
    return delegateFactory.get(shopId, couponId, couponType, bargainDate, headerImages, otherBargains);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so the returned provider hands
   * out that same adapter on every get. They differ only in the Provider type they return.
   */
  public static Provider<CouponDetailViewModelImpl.Factory> create(CouponDetailViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CouponDetailViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CouponDetailViewModelImpl.Factory> createFactoryProvider(
      CouponDetailViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CouponDetailViewModelImpl_Factory_Impl(delegateFactory));
  }
}
