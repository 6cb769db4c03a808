/*
 * Holds the ViewModel's fully qualified class name as the lazy class key of the BindsModule map
 * entry, so the key is matched by name. The typed field keeps the class reachable.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegisteredDislikeIngredientsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RegisteredDislikeIngredientsViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsViewModel";
}
