package jp.co.zenvera.android.bargain.feature.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified view model class name, kept as a string key.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.settings.ui.SettingsViewModel";
}
