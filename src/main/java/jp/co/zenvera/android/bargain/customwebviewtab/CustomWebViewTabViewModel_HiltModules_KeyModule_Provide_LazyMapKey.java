/*
 * Holds the fully qualified class name that serves as the lazy map key for KeyModule.provide. The
 * typed field lets code shrinking keep the class and rename the string along with it.
 */
package jp.co.zenvera.android.bargain.customwebviewtab;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomWebViewTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CustomWebViewTabViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabViewModel";
}
