/*
 * Entry point installed in the ActivityComponent. The base activity casts its component to this
 * interface and calls injectActivity to fill the activity's injected members.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeafletProductViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeafletProductViewerActivity_GeneratedInjector {
  void injectActivity(LeafletProductViewerActivity activity);
}
