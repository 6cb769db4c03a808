/*
 * Names ProductDetailViewModel by its qualified class name for the KeyModule LazyClassKey map
 * entry; the typed keepFieldType field keeps that class referenced.
 */
package jp.co.zenvera.android.bargain.productdetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ProductDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.productdetail.ui.ProductDetailViewModel";
}
