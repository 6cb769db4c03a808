package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AiPlannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Mirrors the binds key; both must track the view model's qualified name.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerViewModel";
}
