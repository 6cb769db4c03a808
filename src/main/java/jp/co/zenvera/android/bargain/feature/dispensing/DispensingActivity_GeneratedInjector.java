/*
 * Hilt entry point installed in the activity component; the activity base class casts its
 * component to this type and calls inject to fill its fields.
 */
package jp.co.zenvera.android.bargain.feature.dispensing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DispensingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DispensingActivity_GeneratedInjector {
  void inject(DispensingActivity dispensingActivity);
}
