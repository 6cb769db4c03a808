package jp.co.zenvera.android.bargain.productdetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of ProductDetailViewModel, held as a string. It must match the class's
   * real name whenever the class is renamed or moved.
   */
  public static String className = "jp.co.zenvera.android.bargain.productdetail.ui.ProductDetailViewModel";
}
