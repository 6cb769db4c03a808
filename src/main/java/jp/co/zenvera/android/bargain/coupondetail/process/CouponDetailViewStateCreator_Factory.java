/*
 * Creates CouponDetailViewStateCreator objects from three listeners supplied at call time. It has
 * no injected dependencies, so one shared instance serves every caller.
 */
package jp.co.zenvera.android.bargain.coupondetail.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.coupondetail.DialogListener;
import jp.co.zenvera.android.bargain.coupondetail.ItemClickListener;
import jp.co.zenvera.android.bargain.coupondetail.ItemImpListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponDetailViewStateCreator_Factory {
  public CouponDetailViewStateCreator get(ItemImpListener itemImpListener,
      ItemClickListener itemClickListener, DialogListener dialogListener) {
    return newInstance(itemImpListener, itemClickListener, dialogListener);
  }

  /**
   * Always returns the same holder instance. Sharing it works because the factory has no fields.
   */
  public static CouponDetailViewStateCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponDetailViewStateCreator newInstance(ItemImpListener itemImpListener,
      ItemClickListener itemClickListener, DialogListener dialogListener) {
    return new CouponDetailViewStateCreator(itemImpListener, itemClickListener, dialogListener);
  }

  /**
   * The nested holder class delays building the instance until create first touches it, and class
   * initialisation ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final CouponDetailViewStateCreator_Factory INSTANCE = new CouponDetailViewStateCreator_Factory();
  }
}
