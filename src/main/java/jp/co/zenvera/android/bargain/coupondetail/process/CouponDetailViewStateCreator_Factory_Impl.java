/*
 * Adapts CouponDetailViewStateCreator_Factory to CouponDetailViewStateCreator.Factory. It passes
 * ItemImpListener, ItemClickListener and DialogListener straight through to the delegate's get.
 */
package jp.co.zenvera.android.bargain.coupondetail.process;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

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
    // Nothing is checked or stored here, so null listeners reach the CouponDetailViewStateCreator
    // constructor unchanged.
    return delegateFactory.get(itemImpListener, itemClickListener, dialogListener);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so the provider returns that
   * adapter on every get. They differ only in the Provider type they return.
   */
  public static Provider<CouponDetailViewStateCreator.Factory> create(CouponDetailViewStateCreator_Factory delegateFactory) {
    return InstanceFactory.create(new CouponDetailViewStateCreator_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CouponDetailViewStateCreator.Factory> createFactoryProvider(
      CouponDetailViewStateCreator_Factory delegateFactory) {
    return InstanceFactory.create(new CouponDetailViewStateCreator_Factory_Impl(delegateFactory));
  }
}
