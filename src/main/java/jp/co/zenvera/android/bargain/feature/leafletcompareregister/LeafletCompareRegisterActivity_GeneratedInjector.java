/*
 * Entry point installed in the activity component. Hilt_LeafletCompareRegisterActivity casts its
 * component to this type and calls inject once, passing itself, to fill the activity's injected
 * fields.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeafletCompareRegisterActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LeafletCompareRegisterActivity_GeneratedInjector {
  void inject(LeafletCompareRegisterActivity leafletCompareRegisterActivity);
}
