/*
 * Names AddDislikeIngredientsViewModel by its full class string, for use as the lazy class key of
 * the binds entry; the typed static field keeps the class itself referenced.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddDislikeIngredientsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddDislikeIngredientsViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients.AddDislikeIngredientsViewModel";
}
