/*
 * Holds the view model's class name, which is the string key of BindsModule's map entry. The
 * annotations let the shrinker keep the class and rename the string with it.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ShopSubscribeWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShopSubscribeWebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.shopsubscribewebview.ShopSubscribeWebViewViewModel";
}
