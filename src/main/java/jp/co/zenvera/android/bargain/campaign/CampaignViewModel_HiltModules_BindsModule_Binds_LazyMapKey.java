/*
 * Keeps the CampaignViewModel map key intact under code shrinking. The string must equal the
 * class's full name, and the typed field keeps that class present.
 */
package jp.co.zenvera.android.bargain.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CampaignViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CampaignViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.campaign.CampaignViewModel";
}
