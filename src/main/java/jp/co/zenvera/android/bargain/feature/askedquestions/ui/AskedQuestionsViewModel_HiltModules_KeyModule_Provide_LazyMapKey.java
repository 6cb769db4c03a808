package jp.co.zenvera.android.bargain.feature.askedquestions.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AskedQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Matches the binds key string. Keep both in step with the class name.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.askedquestions.ui.AskedQuestionsViewModel";
}
