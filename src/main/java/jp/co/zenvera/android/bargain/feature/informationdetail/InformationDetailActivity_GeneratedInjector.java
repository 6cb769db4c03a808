/*
 * Entry point installed in the ActivityComponent. Hilt_InformationDetailActivity casts its
 * component to this interface and calls injectActivity to fill the activity's injected fields.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InformationDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InformationDetailActivity_GeneratedInjector {
  void injectActivity(InformationDetailActivity informationDetailActivity);
}
