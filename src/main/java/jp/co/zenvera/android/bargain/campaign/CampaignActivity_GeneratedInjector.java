/*
 * Declares the entry point through which the activity-level component injects a CampaignActivity.
 * Hilt_CampaignActivity casts its generated component to this type and calls the method from
 * inject.
 */
package jp.co.zenvera.android.bargain.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CampaignActivity_GeneratedInjector {
  void injectCampaignActivity(CampaignActivity campaignActivity);
}
