/*
 * Same key name and kept type field as the binds entry, here for the key-set entry, so both map
 * entries resolve to one class.
 */
package jp.co.zenvera.android.bargain.notification.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RequestNotificationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RequestNotificationDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.notification.ui.RequestNotificationDialogViewModel";
}
