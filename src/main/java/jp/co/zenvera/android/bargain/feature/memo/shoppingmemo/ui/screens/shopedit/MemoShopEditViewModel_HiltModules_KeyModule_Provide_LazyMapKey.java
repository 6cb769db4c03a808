package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MemoShopEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same class name as the BindsModule key. The two strings must stay identical to name the same
   * ViewModel.
   */
  public static String viewModelClassName =
      "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit.MemoShopEditViewModel";
}
