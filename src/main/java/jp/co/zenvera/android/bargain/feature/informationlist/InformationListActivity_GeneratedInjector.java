/*
 * Entry point installed in the ActivityComponent. Hilt_InformationListActivity casts its component
 * to this interface and calls injectActivity to fill the activity's injected fields.
 */
package jp.co.zenvera.android.bargain.feature.informationlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InformationListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InformationListActivity_GeneratedInjector {
  void injectActivity(InformationListActivity informationListActivity);
}
