package jp.co.zenvera.android.bargain.feature.leafletviewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeafletViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified class name as a string. Moving or renaming the view model class requires
  // changing this string too.
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerViewModel";
}
