package jp.co.zenvera.android.bargain.shopannouncements;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShopAnnouncementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * This must equal ShopAnnouncementsViewModel's fully qualified name. Moving or renaming that
     * class without updating this string breaks the key match.
     */
    public static String viewModelClassName = "jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsViewModel";
}
