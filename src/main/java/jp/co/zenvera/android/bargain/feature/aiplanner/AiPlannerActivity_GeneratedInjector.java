/*
 * Declares an activity-component entry point whose single inject method fills the injectable
 * fields of an AiPlannerActivity instance.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiPlannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiPlannerActivity_GeneratedInjector {
  void inject(AiPlannerActivity inject);
}
