/*
 * Names the view-model class as a string key for the lazy map entry of BindsModule.binds;
 * keepFieldType references the type so the name stays tied to a real class.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CouponRelatedShopListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CouponRelatedShopListViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.CouponRelatedShopListViewModel";
}
