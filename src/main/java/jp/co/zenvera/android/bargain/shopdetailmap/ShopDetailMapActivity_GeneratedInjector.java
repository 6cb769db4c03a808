/*
 * Entry point installed in the activity component. The component implements it, so the activity
 * base casts the component to this type and calls injectShopDetailMapActivity to fill its injected
 * members.
 */
package jp.co.zenvera.android.bargain.shopdetailmap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ShopDetailMapActivity.class
)
@GeneratedEntryPoint
public interface ShopDetailMapActivity_GeneratedInjector {
  void injectShopDetailMapActivity(ShopDetailMapActivity shopDetailMapActivity);
}
