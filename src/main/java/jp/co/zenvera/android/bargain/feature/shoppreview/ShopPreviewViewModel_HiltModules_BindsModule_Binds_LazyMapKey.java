package jp.co.zenvera.android.bargain.feature.shoppreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShopPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of ShopPreviewViewModel, which must change with any move or rename.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewViewModel";
}
