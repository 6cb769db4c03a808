/*
 * Names the view-model class as a string key for the lazy map entry of KeyModule.provide;
 * keepFieldType references the type so the name stays tied to a real class.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CommercialVideoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CommercialVideoDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.CommercialVideoDetailViewModel";
}
