/*
 * Names AddDislikeIngredientsViewModel by its full class string, for the key-set entry's lazy
 * class key; the typed static field keeps that class referenced.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddDislikeIngredientsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AddDislikeIngredientsViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients.AddDislikeIngredientsViewModel";
}
