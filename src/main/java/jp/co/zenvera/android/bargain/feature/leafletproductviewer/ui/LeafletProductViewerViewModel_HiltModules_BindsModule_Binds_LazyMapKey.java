/*
 * Holds LeafletProductViewerViewModel's fully qualified class name as the string behind
 * BindsModule's lazy class key. The @KeepFieldType field keeps a typed reference to that class
 * beside it.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeafletProductViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LeafletProductViewerViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.LeafletProductViewerViewModel";
}
