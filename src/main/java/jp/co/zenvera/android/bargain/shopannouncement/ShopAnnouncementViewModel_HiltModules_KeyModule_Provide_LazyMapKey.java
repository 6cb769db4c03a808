package jp.co.zenvera.android.bargain.shopannouncement;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShopAnnouncementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ShopAnnouncementViewModel's fully qualified name exactly, or lookup by name fails.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementViewModel";
}
