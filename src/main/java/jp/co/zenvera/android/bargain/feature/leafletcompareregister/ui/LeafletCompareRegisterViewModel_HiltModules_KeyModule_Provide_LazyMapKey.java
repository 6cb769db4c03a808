/*
 * Holds the view model's fully qualified class name as the lazy map key for the KeyModule entry.
 * The string must equal the class's real name, and the typed field keeps the class referenced.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LeafletCompareRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LeafletCompareRegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.LeafletCompareRegisterViewModel";
}
