package jp.co.zenvera.android.bargain.coupondetail.process;

import dagger.internal.DaggerGenerated;

import jp.co.zenvera.android.bargain.coupondetail.DialogListener;
import jp.co.zenvera.android.bargain.coupondetail.ItemClickListener;
import jp.co.zenvera.android.bargain.coupondetail.ItemImpListener;

@DaggerGenerated
public final class CouponDetailViewStateCreator_Factory_Impl extends CouponDetailViewStateCreator.Factory {
  private final CouponDetailViewStateCreator_Factory delegateFactory;

  CouponDetailViewStateCreator_Factory_Impl(
      CouponDetailViewStateCreator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CouponDetailViewStateCreator create(ItemImpListener itemImpListener,
      ItemClickListener itemClickListener, DialogListener dialogListener) {
    return delegateFactory.get(itemImpListener, itemClickListener, dialogListener);
  }
}
