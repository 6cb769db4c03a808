package jp.co.zenvera.android.bargain.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * This string must stay the fully qualified name of TopViewModel, or the map key will not match
 * the view model class.
 */
@IdentifierNameString
@DaggerGenerated
public final class TopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String topViewModelKey = "jp.co.zenvera.android.bargain.top.TopViewModel";
}
