/*
 * Gives BindsModule's map entry its key as a class name string, so the view model class need not
 * be loaded to build the key. The field typed as ShareMemosDialogViewModel marks that class to be
 * kept when code is shrunk, which keeps the name valid.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ShareMemosDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShareMemosDialogViewModel keepFieldType;

  // Fully qualified view model class name, used as its map key.
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share.ShareMemosDialogViewModel";
}
