package jp.co.zenvera.android.bargain.coupondetail;

import dagger.internal.DaggerGenerated;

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
    return delegateFactory.get(shopId, couponId, couponType, bargainDate, headerImages, otherBargains);
  }
}
