package jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SendScreenImpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Must equal SendScreenImpViewModel's fully qualified name; moving or renaming the class needs
     * this string updated.
     */
    public static String viewModelClassName = "jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp.SendScreenImpViewModel";
}
