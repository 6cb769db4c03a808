/*
 * Holds the view model's fully qualified name for the lazy class key of KeyModule's binding; the
 * annotated field keeps the type referenced.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SendScreenImpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SendScreenImpViewModel keepFieldType;

    /**
     * Must match the name string used for the BindsModule key, or the key set and view model map
     * would hold different keys.
     */
    public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp.SendScreenImpViewModel";
}
