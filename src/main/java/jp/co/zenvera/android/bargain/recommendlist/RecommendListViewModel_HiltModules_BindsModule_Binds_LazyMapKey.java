package jp.co.zenvera.android.bargain.recommendlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecommendListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal RecommendListViewModel's fully qualified name exactly, or lookup by name fails.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.recommendlist.RecommendListViewModel";
}
