package jp.co.zenvera.android.bargain.garaponcampaign;

import dagger.internal.DaggerGenerated;

import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop;

@DaggerGenerated
public final class GaraponCampaignViewModel_Factory_Impl implements GaraponCampaignViewModel.Factory {
  private GaraponCampaignViewModel_Factory delegateFactory;

  @Override
  public GaraponCampaignViewModel create(AdvertiserShop shop, boolean isRequiredAuthorization) {
    // Every call creates a new view model; nothing is cached per shop.
    return delegateFactory.get(shop, isRequiredAuthorization);
  }
}
