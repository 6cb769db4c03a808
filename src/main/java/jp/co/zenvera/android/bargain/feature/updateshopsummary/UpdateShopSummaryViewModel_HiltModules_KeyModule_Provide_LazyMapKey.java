/*
 * Holds the view model class name used as the lazy map key for the KeyModule entry. Its string
 * matches the BindsModule key, which ties both entries to the same view model.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UpdateShopSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UpdateShopSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryViewModel";
}
