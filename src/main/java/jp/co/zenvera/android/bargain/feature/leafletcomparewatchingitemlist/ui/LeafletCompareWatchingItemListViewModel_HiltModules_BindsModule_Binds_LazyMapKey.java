/*
 * Records the view model's fully qualified class name as the lazy map key for BindsModule's
 * binding, plus a field of the view model type that keeps that type referenced.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LeafletCompareWatchingItemListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LeafletCompareWatchingItemListViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.LeafletCompareWatchingItemListViewModel";
}
