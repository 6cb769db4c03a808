package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeafletProductViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified class name held as a plain string. Moving or renaming the view model class
  // requires changing this string too.
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.LeafletProductViewerViewModel";
}
