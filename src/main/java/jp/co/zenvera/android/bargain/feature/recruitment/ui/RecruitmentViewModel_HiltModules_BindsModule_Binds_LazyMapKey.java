package jp.co.zenvera.android.bargain.feature.recruitment.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecruitmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified view model class name, kept as a string key.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.recruitment.ui.RecruitmentViewModel";
}
