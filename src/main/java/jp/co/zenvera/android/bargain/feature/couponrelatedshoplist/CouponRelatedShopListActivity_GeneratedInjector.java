/*
 * Entry point that the activity component implements. It lets
 * Hilt_CouponRelatedShopListActivity.inject cast the component and have it fill the activity's
 * fields through injectActivity.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponRelatedShopListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponRelatedShopListActivity_GeneratedInjector {
  void injectActivity(CouponRelatedShopListActivity activity);
}
