package jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InitBySkipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay the ViewModel's exact qualified name, because shrinkers rewrite it on rename.
   */
  public static String className = "jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip.InitBySkipViewModel";
}
