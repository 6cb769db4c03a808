package jp.co.zenvera.android.feature.todayproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Fully qualified view model class name used as a map key.
@IdentifierNameString
@DaggerGenerated
public final class TodayProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal the view model's fully qualified class name exactly, or the keyed lookup
   * misses it.
   */
  public static String className = "jp.co.zenvera.android.feature.todayproducts.TodayProductsViewModel";
}
