/*
 * Entry point in the activity component whose single method injects a ShopDetailActivity;
 * Hilt_ShopDetailActivity casts its component to this type.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopDetailActivity_GeneratedInjector {
  void injectActivity(ShopDetailActivity activity);
}
