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
public final class ForegroundLocationRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must equal the fully qualified name of ForegroundLocationRequestViewModel, the same as the
  // binds-module key.
  public static String className = "jp.co.zenvera.android.bargain.feature.foregroundlocationrequest.ForegroundLocationRequestViewModel";
}
