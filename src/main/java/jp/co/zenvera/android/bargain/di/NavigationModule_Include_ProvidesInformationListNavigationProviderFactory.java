package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.informationlist.InformationListNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

/**
 * Factory for InformationListNavigationProvider. No instance is cached, so the module method runs
 * on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesInformationListNavigationProviderFactory implements Factory<InformationListNavigationProvider> {
  private Provider<CustomTabsHelper> helperProvider;

  @Override
  public InformationListNavigationProvider get() {
    // The helper is fetched first, then passed on. If its provider throws, the module method is
    // never reached.
    return provideInformationListNavigationProvider(helperProvider.get());
  }

  public static InformationListNavigationProvider provideInformationListNavigationProvider(
      CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.providesInformationListNavigationProvider(helper));
  }
}
