/*
 * Hilt installs this entry point in the activity component. Casting the component to this
 * interface and calling injectActivity fills the injected fields of a
 * CommercialVideoDetailActivity, which is what Hilt_CommercialVideoDetailActivity.inject does.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CommercialVideoDetailActivity.class
)
@GeneratedEntryPoint
public interface CommercialVideoDetailActivity_GeneratedInjector {
  // Injection methods
  void injectActivity(CommercialVideoDetailActivity commercialVideoDetailActivity);
}
