/*
 * Holds the class-name string for KeyModule's lazy map key. The annotations let a shrinker rename
 * the string together with ShopTopViewModel and keep that class.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopTopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ShopTopViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.shoptop.ShopTopViewModel";
}
