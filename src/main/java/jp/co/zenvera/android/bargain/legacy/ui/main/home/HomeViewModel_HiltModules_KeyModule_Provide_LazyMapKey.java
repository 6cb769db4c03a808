/*
 * Holds the same class-key string and typed field as the BindsModule counterpart, here backing
 * KeyModule's key-set entry for HomeViewModel.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeViewModel";
}
