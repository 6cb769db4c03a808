package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForegroundLocationRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must equal the fully qualified name of ForegroundLocationRequestViewModel; renaming or moving
  // the class requires changing this string.
  public static String className = "jp.co.zenvera.android.bargain.feature.foregroundlocationrequest.ForegroundLocationRequestViewModel";
}
