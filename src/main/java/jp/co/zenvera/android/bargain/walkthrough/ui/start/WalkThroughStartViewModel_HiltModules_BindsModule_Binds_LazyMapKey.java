/*
 * Holds the string that stands in for WalkThroughStartViewModel.class as the binds-map key. It
 * must equal the class's fully qualified name exactly.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WalkThroughStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WalkThroughStartViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.walkthrough.ui.start.WalkThroughStartViewModel";
}
