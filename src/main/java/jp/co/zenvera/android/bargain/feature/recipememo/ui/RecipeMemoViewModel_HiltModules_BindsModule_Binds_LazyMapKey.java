/*
 * Holds the class name used as the lazy map key for the BindsModule entry. The annotated field
 * keeps RecipeMemoViewModel's type referenced, so the name stays tied to that class.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecipeMemoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecipeMemoViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.recipememo.ui.RecipeMemoViewModel";
}
