/*
 * Declares the entry point that the activity-level Hilt component implements, so that a
 * CustomWebViewTabActivity can be passed to it for field injection.
 */
package jp.co.zenvera.android.bargain.customwebviewtab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomWebViewTabActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomWebViewTabActivity_GeneratedInjector {
  void inject(CustomWebViewTabActivity customWebViewTabActivity);
}
