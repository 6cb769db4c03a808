/*
 * Holds the view model's class name as a string for the lazy class key of the KeyModule key-set
 * entry. The annotated static field ties that name to the class type.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BGLocationPermissionRequesterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BGLocationPermissionRequesterViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui.BGLocationPermissionRequesterViewModel";
}
