/*
 * Holds LeafletViewerViewModel's fully qualified class name as the string behind KeyModule's lazy
 * class key. The string is identical to BindsModule's key and sits next to a typed @KeepFieldType
 * reference.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeafletViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LeafletViewerViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerViewModel";
}
