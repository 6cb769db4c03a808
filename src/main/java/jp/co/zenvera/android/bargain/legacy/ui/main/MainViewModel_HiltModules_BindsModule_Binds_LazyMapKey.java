package jp.co.zenvera.android.bargain.legacy.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the fully qualified name of {@link MainViewModel}, used as a lazy map key.
 */
@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  /**
   * Must equal MainViewModel's fully qualified name. Moving or renaming the class requires the
   * same change here.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.legacy.ui.main.MainViewModel";
}
