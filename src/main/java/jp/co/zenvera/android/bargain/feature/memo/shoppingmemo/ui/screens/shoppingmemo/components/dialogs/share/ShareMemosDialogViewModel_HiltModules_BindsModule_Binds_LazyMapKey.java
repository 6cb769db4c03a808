package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The name is kept as a string, not a class reference. It must exactly match the view model's
 * fully qualified name.
 */
@IdentifierNameString
@DaggerGenerated
public final class ShareMemosDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name, used as its map key.
  public static String className = "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share.ShareMemosDialogViewModel";
}
