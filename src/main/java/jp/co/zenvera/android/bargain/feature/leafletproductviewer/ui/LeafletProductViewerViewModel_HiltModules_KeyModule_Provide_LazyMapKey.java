/*
 * Holds LeafletProductViewerViewModel's fully qualified class name as the string behind
 * KeyModule's lazy class key, with a typed @KeepFieldType reference to the same class beside it.
 * The string is identical to the one used for BindsModule's key.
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
public final class LeafletProductViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LeafletProductViewerViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.LeafletProductViewerViewModel";
}
