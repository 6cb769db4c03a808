/*
 * Builds CouponListItemViewStateCreator objects from two caller-supplied listeners and nothing
 * injected, so the factory holds no state. create hands out one shared instance kept in a lazily
 * loaded holder class.
 */
package jp.co.zenvera.android.bargain.couponlist.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.couponlist.ItemClickListener;
import jp.co.zenvera.android.bargain.couponlist.ItemImpListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class CouponListItemViewStateCreator_Factory {
  public CouponListItemViewStateCreator get(ItemImpListener impListener,
      ItemClickListener clickListener) {
    // Each call builds a new creator bound to the listeners given. Nothing is cached between
    // calls.
    return newInstance(impListener, clickListener);
  }

  public static CouponListItemViewStateCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponListItemViewStateCreator newInstance(ItemImpListener impListener,
      ItemClickListener clickListener) {
    return new CouponListItemViewStateCreator(impListener, clickListener);
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create first reads INSTANCE. The JVM runs that
     * initialization once, even when threads race.
     */
    private static final CouponListItemViewStateCreator_Factory INSTANCE = new CouponListItemViewStateCreator_Factory();
  }
}
