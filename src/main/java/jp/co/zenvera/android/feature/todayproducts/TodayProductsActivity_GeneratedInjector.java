/*
 * Entry point installed in the activity component; the today-products base class casts its
 * component to this type and calls inject to fill the activity's fields.
 */
package jp.co.zenvera.android.feature.todayproducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TodayProductsActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface TodayProductsActivity_GeneratedInjector {
  void inject(TodayProductsActivity todayProductsActivity);
}
