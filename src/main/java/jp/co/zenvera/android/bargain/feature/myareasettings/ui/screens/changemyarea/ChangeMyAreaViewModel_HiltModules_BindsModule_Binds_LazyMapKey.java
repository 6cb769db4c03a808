/*
 * Stores the fully qualified ChangeMyAreaViewModel name as BindsModule's lazy class key string,
 * with a field of that type marked so the type is kept.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChangeMyAreaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChangeMyAreaViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea.ChangeMyAreaViewModel";
}
