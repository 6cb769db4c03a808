/*
 * Names AiPlannerViewModel by its full class string for the binds entry's lazy class key; the
 * typed static field keeps that class referenced.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AiPlannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AiPlannerViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerViewModel";
}
