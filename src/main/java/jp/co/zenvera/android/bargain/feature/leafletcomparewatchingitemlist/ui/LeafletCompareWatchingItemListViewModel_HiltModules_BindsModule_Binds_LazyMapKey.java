package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LeafletCompareWatchingItemListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the view model's fully qualified class name as a string. Moving or renaming the class
   * requires changing this text to match exactly.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.LeafletCompareWatchingItemListViewModel";
}
