package jp.co.zenvera.android.bargain.walkthrough.ui.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WalkThroughStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay the ViewModel's exact qualified name, because shrinkers rewrite it on rename.
   */
  public static String className = "jp.co.zenvera.android.bargain.walkthrough.ui.start.WalkThroughStartViewModel";
}
