/*
 * Holds the class-name string used as BindsModule's lazy map key for HomeViewModel. A field typed
 * as HomeViewModel ties that string to the class.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeViewModel";
}
