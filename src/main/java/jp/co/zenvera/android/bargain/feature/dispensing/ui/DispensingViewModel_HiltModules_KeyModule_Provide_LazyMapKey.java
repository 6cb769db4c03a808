/*
 * Holds the class name string used as the lazy key for the key set entry; the typed field keeps
 * the view model class from being removed when code is shrunk.
 */
package jp.co.zenvera.android.bargain.feature.dispensing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispensingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DispensingViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.dispensing.ui.DispensingViewModel";
}
