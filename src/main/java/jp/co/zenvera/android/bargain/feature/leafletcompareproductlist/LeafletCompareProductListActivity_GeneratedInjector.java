/*
 * Hilt entry point on the ActivityComponent. Hilt_LeafletCompareProductListActivity.inject() casts
 * the component to this type and calls inject() to fill the activity's injected fields.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeafletCompareProductListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeafletCompareProductListActivity_GeneratedInjector {
  void inject(LeafletCompareProductListActivity leafletCompareProductListActivity);
}
