/*
 * Declares the entry point through which the activity component injects a CouponDetailActivity.
 * Hilt_CouponDetailActivity casts its component to this interface and calls it once.
 */
package jp.co.zenvera.android.bargain.coupondetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CouponDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponDetailActivity_GeneratedInjector {
  void injectCouponDetailActivity(CouponDetailActivity couponDetailActivity);
}
