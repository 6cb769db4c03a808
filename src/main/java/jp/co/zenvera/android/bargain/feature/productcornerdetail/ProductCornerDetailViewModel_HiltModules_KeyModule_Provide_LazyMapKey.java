/*
 * Holds the class name used as the lazy map key for KeyModule's entry; the string equals the one
 * held for BindsModule, so both entries share one key.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductCornerDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ProductCornerDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailViewModel";
}
