/*
 * Entry point installed in ActivityComponent. Hilt_LeafletViewerActivity.inject() casts its
 * component to this interface and calls injectActivity to fill LeafletViewerActivity's fields.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeafletViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeafletViewerActivity_GeneratedInjector {
  void injectActivity(LeafletViewerActivity activity);
}
