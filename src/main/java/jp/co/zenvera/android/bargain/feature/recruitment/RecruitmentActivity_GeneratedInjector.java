/*
 * Declares the injection entry point installed in the activity component;
 * Hilt_RecruitmentActivity.inject casts the component to this interface and calls inject on the
 * activity.
 */
package jp.co.zenvera.android.bargain.feature.recruitment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecruitmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecruitmentActivity_GeneratedInjector {
  void inject(RecruitmentActivity recruitmentActivity);
}
