package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LeafletCompareWatchingItemListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the same class name as the binds key and must be changed with it.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.LeafletCompareWatchingItemListViewModel";
}
