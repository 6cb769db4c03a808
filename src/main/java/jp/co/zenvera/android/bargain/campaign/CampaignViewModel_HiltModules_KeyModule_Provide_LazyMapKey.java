package jp.co.zenvera.android.bargain.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CampaignViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds CampaignViewModel's fully qualified name as a key. It must follow any rename or move of
   * the class.
   */
  public static String className = "jp.co.zenvera.android.bargain.campaign.CampaignViewModel";
}
