/*
 * Holds SuggestionViewModel's fully qualified name as the string key for the KeyModule entry,
 * matching the BindsModule key. The typed keepFieldType field keeps the class referenced.
 */
package jp.co.zenvera.android.bargain.suggestion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SuggestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SuggestionViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.suggestion.ui.SuggestionViewModel";
}
