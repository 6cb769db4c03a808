/*
 * Entry point installed in the activity component. Hilt_WalkThroughActivity.inject casts its
 * component to this interface and calls its single method to inject a WalkThroughActivity.
 */
package jp.co.zenvera.android.bargain.walkthrough;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkThroughActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalkThroughActivity_GeneratedInjector {
  void injectWalkThroughActivity(WalkThroughActivity walkthroughActivity);
}
