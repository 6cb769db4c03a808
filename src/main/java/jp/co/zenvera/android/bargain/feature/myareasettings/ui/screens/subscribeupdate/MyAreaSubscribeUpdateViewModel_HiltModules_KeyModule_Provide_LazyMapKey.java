/*
 * Holds the fully qualified name of MyAreaSubscribeUpdateViewModel as the lazy map key for the
 * KeyModule entry; it must equal the BindsModule key string.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MyAreaSubscribeUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MyAreaSubscribeUpdateViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.MyAreaSubscribeUpdateViewModel";
}
