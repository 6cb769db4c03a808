/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills a
 * CouponPostedShopListActivity's injectable fields. The activity's Hilt base calls it once.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CouponPostedShopListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponPostedShopListActivity_GeneratedInjector {
  void inject(CouponPostedShopListActivity couponPostedShopListActivity);
}
