/*
 * Holds the view model's class name string for the key module's lazy class key, with a typed field
 * keeping the class referenced, so the key set matches by this name.
 */
package jp.co.zenvera.android.bargain.shopannouncement;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopAnnouncementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ShopAnnouncementViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementViewModel";
}
