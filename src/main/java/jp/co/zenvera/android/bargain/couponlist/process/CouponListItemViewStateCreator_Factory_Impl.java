/*
 * Lets callers that depend on CouponListItemViewStateCreator.Factory create view-state creators.
 * It extends that type and passes each create call's impression and click listeners, in that
 * order, to the delegate's get. Each static method returns an InstanceFactory holding a new
 * adapter, so one provider yields the same adapter every time.
 */
package jp.co.zenvera.android.bargain.couponlist.process;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import jp.co.zenvera.android.bargain.couponlist.ItemClickListener;
import jp.co.zenvera.android.bargain.couponlist.ItemImpListener;

@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class CouponListItemViewStateCreator_Factory_Impl extends CouponListItemViewStateCreator.Factory {
  private final CouponListItemViewStateCreator_Factory delegateFactory;

  CouponListItemViewStateCreator_Factory_Impl(CouponListItemViewStateCreator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CouponListItemViewStateCreator create(ItemImpListener impListener,
      ItemClickListener clickListener) {
    // No listener is retained here. Both listeners go straight through to a new creator on every
    // call.
    return delegateFactory.get(impListener, clickListener);
  }

  public static Provider<CouponListItemViewStateCreator.Factory> create(CouponListItemViewStateCreator_Factory delegateFactory) {
    return InstanceFactory.create(new CouponListItemViewStateCreator_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CouponListItemViewStateCreator.Factory> createFactoryProvider(
      CouponListItemViewStateCreator_Factory delegateFactory) {
    return InstanceFactory.create(new CouponListItemViewStateCreator_Factory_Impl(delegateFactory));
  }
}
