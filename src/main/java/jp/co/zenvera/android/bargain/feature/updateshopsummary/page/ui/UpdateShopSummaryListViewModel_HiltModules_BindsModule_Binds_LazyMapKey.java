package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UpdateShopSummaryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name. Renaming or moving the class must
   * update it.
   */
  public static String key = "jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.UpdateShopSummaryListViewModel";
}
