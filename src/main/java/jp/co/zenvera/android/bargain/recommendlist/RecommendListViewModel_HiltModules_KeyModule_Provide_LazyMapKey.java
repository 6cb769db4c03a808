/*
 * Holds the view model's class name string for the key module's lazy class key, with a typed field
 * that keeps the class referenced, so key lookup matches this name rather than a loaded class.
 */
package jp.co.zenvera.android.bargain.recommendlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecommendListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecommendListViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.recommendlist.RecommendListViewModel";
}
