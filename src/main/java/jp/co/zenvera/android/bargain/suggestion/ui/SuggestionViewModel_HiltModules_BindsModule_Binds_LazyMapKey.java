package jp.co.zenvera.android.bargain.suggestion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SuggestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SuggestionViewModel's fully qualified name. Moving or renaming the class breaks the
   * match.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.suggestion.ui.SuggestionViewModel";
}
