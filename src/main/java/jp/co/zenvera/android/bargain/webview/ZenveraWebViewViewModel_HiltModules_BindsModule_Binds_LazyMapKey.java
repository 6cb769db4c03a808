package jp.co.zenvera.android.bargain.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Fully qualified view model class name used as a map key.
@IdentifierNameString
@DaggerGenerated
public final class ZenveraWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ZenveraWebViewViewModel keepFieldType;

  /**
   * This must equal the view model's fully qualified class name, or the keyed lookup misses it.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel";
}
