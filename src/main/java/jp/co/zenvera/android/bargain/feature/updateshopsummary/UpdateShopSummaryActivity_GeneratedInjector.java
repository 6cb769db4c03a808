/*
 * Entry point installed in the ActivityComponent. The activity base class casts its generated
 * component to this interface and calls inject to fill the activity's fields.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateShopSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateShopSummaryActivity_GeneratedInjector {
  void inject(UpdateShopSummaryActivity activity);
}
