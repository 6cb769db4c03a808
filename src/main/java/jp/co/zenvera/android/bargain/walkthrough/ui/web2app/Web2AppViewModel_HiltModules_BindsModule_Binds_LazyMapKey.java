package jp.co.zenvera.android.bargain.walkthrough.ui.web2app;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class Web2AppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Exact qualified name of Web2AppViewModel; shrinkers rewrite it on rename.
   */
  public static String className = "jp.co.zenvera.android.bargain.walkthrough.ui.web2app.Web2AppViewModel";
}
