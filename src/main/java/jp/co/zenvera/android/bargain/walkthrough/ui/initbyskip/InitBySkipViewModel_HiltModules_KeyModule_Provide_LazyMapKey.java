/*
 * Holds the string key for the key-set entry. It must equal InitBySkipViewModel's fully qualified
 * name, and the typed field keeps the class referenced.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InitBySkipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InitBySkipViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip.InitBySkipViewModel";
}
