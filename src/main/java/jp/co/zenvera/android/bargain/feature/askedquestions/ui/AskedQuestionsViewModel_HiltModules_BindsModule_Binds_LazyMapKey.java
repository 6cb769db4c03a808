/*
 * Keeps the class name of AskedQuestionsViewModel as the lazy key string for the BindsModule map
 * entry. The typed field keeps that class reachable.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AskedQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AskedQuestionsViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.askedquestions.ui.AskedQuestionsViewModel";
}
