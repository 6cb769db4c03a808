/*
 * Provides a GaraponCampaignNavigationProvider from NavigationModule.Include.INSTANCE. It takes no
 * inputs, so one factory instance is shared by all callers.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideGaraponCampaignNavigationProviderFactory implements Factory<GaraponCampaignNavigationProvider> {
  @Override
  public GaraponCampaignNavigationProvider get() {
    // Delegates to the static method so that injected and direct callers go through the same null
    // check.
    return provideGaraponCampaignNavigationProvider();
  }

  public static NavigationModule_Include_ProvideGaraponCampaignNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GaraponCampaignNavigationProvider provideGaraponCampaignNavigationProvider() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideGaraponCampaignNavigationProvider());
  }

  // Set up the first time create() is used. Class initialization runs once, so INSTANCE is created
  // a single time.
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideGaraponCampaignNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvideGaraponCampaignNavigationProviderFactory();
  }
}
