/*
 * Holds RecruitmentViewModel's fully qualified name as the string form of BindsModule's lazy class
 * key, beside a static field typed with that class.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecruitmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecruitmentViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.recruitment.ui.RecruitmentViewModel";
}
