package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LeafletCompareRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Map key is the view model's fully qualified name; it must change if the class is renamed or
   * moved.
   */
  public static String LEAFLETCOMPAREREGISTERVIEWMODEL =
      "jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.LeafletCompareRegisterViewModel";
}
