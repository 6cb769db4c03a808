/*
 * Holds the view model's fully qualified class name as a string for BindsModule's lazy class key.
 * The map key can then be formed from the name without loading the class itself.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UpdateShopSummaryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field's type ties the view model class to this holder, so the class named in
   * lazyClassKeyName is kept alongside it.
   */
  @KeepFieldType
  static UpdateShopSummaryListViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.UpdateShopSummaryListViewModel";
}
