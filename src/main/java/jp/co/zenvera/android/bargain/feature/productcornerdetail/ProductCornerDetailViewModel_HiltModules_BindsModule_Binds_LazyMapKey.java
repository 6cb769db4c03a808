/*
 * Holds the class name used as the lazy map key for BindsModule's binding, plus a typed field that
 * keeps ProductCornerDetailViewModel referenced for code shrinkers.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductCornerDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProductCornerDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailViewModel";
}
