/*
 * Holds LeafletImageViewModel's fully qualified class name as the lazy map key for BindsModule's
 * binding, so the key is a string rather than a loaded Class.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LeafletImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey
{
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletviewer.page.LeafletImageViewModel";
}
