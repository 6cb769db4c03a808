/*
 * Holds LeafletViewerViewModel's fully qualified class name as the string behind BindsModule's
 * lazy class key, with a typed @KeepFieldType reference to that class.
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
public final class LeafletViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LeafletViewerViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerViewModel";
}
