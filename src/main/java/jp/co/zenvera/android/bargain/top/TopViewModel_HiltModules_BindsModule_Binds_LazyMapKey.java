/*
 * Holds TopViewModel's fully qualified name as the string LazyClassKey, so the map key can be
 * matched without loading the class. keepFieldType keeps the type referenced.
 */
package jp.co.zenvera.android.bargain.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TopViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TopViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.top.TopViewModel";
}
