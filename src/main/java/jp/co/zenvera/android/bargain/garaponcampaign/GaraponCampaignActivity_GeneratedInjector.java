/*
 * Entry point that Hilt installs in the activity component. Hilt_GaraponCampaignActivity.inject()
 * casts the component to this interface and calls inject once to fill the activity's fields.
 */
package jp.co.zenvera.android.bargain.garaponcampaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GaraponCampaignActivity.class)
@GeneratedEntryPoint
public interface GaraponCampaignActivity_GeneratedInjector {
  void inject(GaraponCampaignActivity garaponCampaignActivity);
}
