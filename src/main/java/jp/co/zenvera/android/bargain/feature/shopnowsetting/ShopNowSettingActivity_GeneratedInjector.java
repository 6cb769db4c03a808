/*
 * Entry point installed in the ActivityComponent whose injectActivity fills a
 * ShopNowSettingActivity's injected members. Hilt_ShopNowSettingActivity.inject casts the
 * activity's component to this interface and calls injectActivity once per activity.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ShopNowSettingActivity.class
)
@GeneratedEntryPoint
public interface ShopNowSettingActivity_GeneratedInjector {
    void injectActivity(ShopNowSettingActivity activity);
}
