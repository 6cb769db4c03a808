package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BGLocationPermissionRequesterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to match the ViewModel's fully qualified class name, or the key no longer resolves.
   */
  public static String className =
      "jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui.BGLocationPermissionRequesterViewModel";
}
