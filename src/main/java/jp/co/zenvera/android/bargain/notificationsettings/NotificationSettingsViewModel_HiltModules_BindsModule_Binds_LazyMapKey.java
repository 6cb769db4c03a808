/*
 * Holds the view model's fully qualified class name as the string form of its lazy class key, and
 * a static field typed with that class.
 */
package jp.co.zenvera.android.bargain.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsViewModel";
}
