package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SubscribedShopEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same class name as the BindsModule key; both strings must stay identical to the view model's
   * real name.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.SubscribedShopEditViewModel";
}
