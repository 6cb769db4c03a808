/*
 * Entry point installed in the activity component; the Hilt base activity casts its generated
 * component to this interface and calls inject to fill the activity's injected members.
 */
package jp.co.zenvera.android.bargain.feature.videoautoplaysettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoAutoPlaySettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoAutoPlaySettingsActivity_GeneratedInjector {
  void inject(VideoAutoPlaySettingsActivity videoAutoPlaySettingsActivity);
}
