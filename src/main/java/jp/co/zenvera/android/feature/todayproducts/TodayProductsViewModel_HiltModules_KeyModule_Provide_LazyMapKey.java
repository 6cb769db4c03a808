package jp.co.zenvera.android.feature.todayproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Fully qualified view model class name used as a map key.
@IdentifierNameString
@DaggerGenerated
public final class TodayProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TodayProductsViewModel keepFieldType;

  /**
   * This must equal the view model's fully qualified class name exactly, or the keyed lookup
   * misses it.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.feature.todayproducts.TodayProductsViewModel";
}
