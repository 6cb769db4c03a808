/*
 * Holds the key-set map's string key. It must equal Web2AppViewModel's fully qualified name, and
 * the typed field keeps that class referenced.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class Web2AppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static Web2AppViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.walkthrough.ui.web2app.Web2AppViewModel";
}
