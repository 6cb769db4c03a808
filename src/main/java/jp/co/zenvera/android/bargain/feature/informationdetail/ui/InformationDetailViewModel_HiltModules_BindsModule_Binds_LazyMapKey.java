/*
 * Holds the class name used as the lazy map key for BindsModule's entry, and keeps a typed
 * keepFieldType reference to InformationDetailViewModel beside it.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InformationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InformationDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.informationdetail.ui.InformationDetailViewModel";
}
