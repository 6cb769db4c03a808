/*
 * Activity-component entry point used by Hilt_ShopFrontActivity to inject a ShopFrontActivity
 * through its one method.
 */
package jp.co.zenvera.android.bargain.feature.shopfront;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopFrontActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopFrontActivity_GeneratedInjector {
  void injectActivity(ShopFrontActivity activity);
}
