/*
 * Entry point installed in the activity component. Hilt_LeafletCompareWatchingItemListActivity
 * casts its component to this interface and calls inject with itself once to fill the activity's
 * injected fields.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeafletCompareWatchingItemListActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LeafletCompareWatchingItemListActivity_GeneratedInjector {
  void inject(LeafletCompareWatchingItemListActivity leafletCompareWatchingItemListActivity);
}
