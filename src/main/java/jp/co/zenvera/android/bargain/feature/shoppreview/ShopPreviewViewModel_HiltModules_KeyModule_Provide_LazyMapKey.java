package jp.co.zenvera.android.bargain.feature.shoppreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShopPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match ShopPreviewViewModel's fully qualified name exactly.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewViewModel";
}
