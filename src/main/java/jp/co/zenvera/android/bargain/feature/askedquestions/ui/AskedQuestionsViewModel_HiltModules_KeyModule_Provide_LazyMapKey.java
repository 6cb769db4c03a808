/*
 * Holds the same class-name key as the BindsModule holder, for the KeyModule entry, so the key set
 * and the ViewModel map name the same class.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AskedQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AskedQuestionsViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.askedquestions.ui.AskedQuestionsViewModel";
}
