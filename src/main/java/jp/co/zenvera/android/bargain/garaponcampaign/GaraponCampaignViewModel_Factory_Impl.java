/*
 * Adapts GaraponCampaignViewModel_Factory to the GaraponCampaignViewModel.Factory interface that
 * the activity receives. It turns create(shop, flag) into the delegate's get with the same two
 * arguments.
 */
package jp.co.zenvera.android.bargain.garaponcampaign;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop;

@DaggerGenerated
public final class GaraponCampaignViewModel_Factory_Impl implements GaraponCampaignViewModel.Factory {
  private final GaraponCampaignViewModel_Factory delegateFactory;

  GaraponCampaignViewModel_Factory_Impl(GaraponCampaignViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GaraponCampaignViewModel create(AdvertiserShop shop, boolean isRequiredAuthorization) {
    // Plain forwarding; the delegate adds the injected dependencies.
    return delegateFactory.get(shop, isRequiredAuthorization);
  }

  /**
   * Both static methods wrap one new Impl in InstanceFactory, so every get() on the returned
   * provider yields that same instance. They differ only in the provider type they return.
   */
  public static Provider<GaraponCampaignViewModel.Factory> create(GaraponCampaignViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GaraponCampaignViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GaraponCampaignViewModel.Factory> createFactoryProvider(
      GaraponCampaignViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GaraponCampaignViewModel_Factory_Impl(delegateFactory));
  }
}
