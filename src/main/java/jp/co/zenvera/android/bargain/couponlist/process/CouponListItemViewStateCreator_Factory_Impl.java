package jp.co.zenvera.android.bargain.couponlist.process;

import dagger.internal.DaggerGenerated;

import jp.co.zenvera.android.bargain.couponlist.ItemClickListener;
import jp.co.zenvera.android.bargain.couponlist.ItemImpListener;

@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class CouponListItemViewStateCreator_Factory_Impl extends CouponListItemViewStateCreator.Factory {
  private CouponListItemViewStateCreator_Factory delegateFactory;

  /**
   * Forwards the ItemImpListener and ItemClickListener unchanged to the delegate.
   */
  @Override
  public CouponListItemViewStateCreator create(ItemImpListener impListener,
      ItemClickListener clickListener) {
    return delegateFactory.get(impListener, clickListener);
  }
}
