package jp.co.zenvera.android.bargain.coupondetail.process;

import dagger.internal.DaggerGenerated;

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
}
