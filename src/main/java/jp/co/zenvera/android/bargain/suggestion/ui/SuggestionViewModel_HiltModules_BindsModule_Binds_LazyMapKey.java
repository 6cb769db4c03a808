/*
 * Holds the fully qualified name of SuggestionViewModel as the string form of its LazyClassKey, so
 * the key can be matched without loading the class. keepFieldType keeps a reference to that type
 * for code shrinkers.
 */
package jp.co.zenvera.android.bargain.suggestion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SuggestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SuggestionViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.suggestion.ui.SuggestionViewModel";
}
