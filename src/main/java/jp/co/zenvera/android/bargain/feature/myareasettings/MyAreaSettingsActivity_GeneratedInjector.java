/*
 * Hilt entry point installed in ActivityComponent. Hilt_MyAreaSettingsActivity.inject casts the
 * activity component to this interface and calls injectMyAreaSettingsActivity, guarded so that it
 * runs at most once per activity instance.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAreaSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyAreaSettingsActivity_GeneratedInjector {
  void injectMyAreaSettingsActivity(MyAreaSettingsActivity myAreaSettingsActivity);
}
