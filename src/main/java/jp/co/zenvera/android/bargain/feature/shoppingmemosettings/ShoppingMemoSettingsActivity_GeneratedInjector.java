/*
 * Entry point installed in the activity component. Hilt_ShoppingMemoSettingsActivity.inject()
 * casts the component to this type and calls injectActivity to fill the activity's fields.
 */
package jp.co.zenvera.android.bargain.feature.shoppingmemosettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoppingMemoSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShoppingMemoSettingsActivity_GeneratedInjector {
  void injectActivity(ShoppingMemoSettingsActivity activity);
}
