package jp.co.zenvera.android.bargain.feature.askedquestions.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AskedQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name. A rename needs this string updated too.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.askedquestions.ui.AskedQuestionsViewModel";
}
