/*
 * Keeps TopViewModel's fully qualified class name as a string key, with a typed static field that
 * holds a reference to that class.
 */
package jp.co.zenvera.android.bargain.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TopViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.top.TopViewModel";
}
