package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SubscribedShopEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name held as a plain string, so it has to be updated by hand if the view model
   * is renamed or moved.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.SubscribedShopEditViewModel";
}
