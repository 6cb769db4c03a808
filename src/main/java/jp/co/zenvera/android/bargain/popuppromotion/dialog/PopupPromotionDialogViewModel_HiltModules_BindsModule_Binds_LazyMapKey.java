package jp.co.zenvera.android.bargain.popuppromotion.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PopupPromotionDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the fully qualified name of PopupPromotionDialogViewModel.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionDialogViewModel";
}
