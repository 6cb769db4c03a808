/*
 * Entry point installed in the activity component. Hilt_MainActivity casts its component to this
 * interface and calls injectActivity to fill MainActivity's fields.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
  void injectActivity(MainActivity activity);
}
