package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BGLocationPermissionRequesterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the ViewModel's fully qualified name; moving or renaming that class without
   * updating this breaks the key lookup.
   */
  public static String viewModelClassName =
      "jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui.BGLocationPermissionRequesterViewModel";
}
