package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AiPlannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match AiPlannerViewModel's fully qualified name if the class moves.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerViewModel";
}
