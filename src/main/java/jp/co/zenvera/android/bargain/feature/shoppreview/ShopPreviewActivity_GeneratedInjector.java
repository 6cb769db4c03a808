/*
 * Entry point in the activity component. Hilt_ShopPreviewActivity.inject() casts its component to
 * this type and calls injectActivity to fill the activity's fields.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopPreviewActivity_GeneratedInjector {
  void injectActivity(ShopPreviewActivity activity);
}
