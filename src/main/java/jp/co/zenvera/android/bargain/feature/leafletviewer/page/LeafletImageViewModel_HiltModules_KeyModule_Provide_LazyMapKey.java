/*
 * Holds LeafletImageViewModel's fully qualified class name as the lazy map key for KeyModule's
 * key-set entry, matching BindsModule's key.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LeafletImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey
{
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletviewer.page.LeafletImageViewModel";
}
