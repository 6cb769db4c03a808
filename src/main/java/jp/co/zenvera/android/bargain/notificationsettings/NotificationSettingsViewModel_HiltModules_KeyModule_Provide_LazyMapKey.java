package jp.co.zenvera.android.bargain.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the fully qualified name of NotificationSettingsViewModel.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsViewModel";
}
