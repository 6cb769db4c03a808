/*
 * Holds SettingsViewModel's fully qualified name as the string form of KeyModule's lazy class key,
 * beside a static field typed with that class.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.settings.ui.SettingsViewModel";
}
