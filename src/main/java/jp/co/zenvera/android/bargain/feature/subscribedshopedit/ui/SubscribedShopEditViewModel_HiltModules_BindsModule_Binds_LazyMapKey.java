/*
 * Holds the fully qualified view model class name used as the lazy map key for the BindsModule
 * binding, plus a typed field that keeps that class referenced.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SubscribedShopEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SubscribedShopEditViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.SubscribedShopEditViewModel";
}
