/*
 * Holds the fully qualified view-model class name used as the lazy map key string for the key-set
 * entry in KeyModule. It also carries a field of the view-model type marked @KeepFieldType.
 */
package jp.co.zenvera.android.bargain.shopannouncements;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopAnnouncementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ShopAnnouncementsViewModel keepFieldType;

    public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsViewModel";
}
