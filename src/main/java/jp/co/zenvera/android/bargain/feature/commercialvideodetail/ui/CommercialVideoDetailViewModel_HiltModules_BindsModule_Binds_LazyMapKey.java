package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommercialVideoDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must spell the view model's fully qualified name; moving or renaming the class without
   * updating this string breaks the match.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.CommercialVideoDetailViewModel";
}
