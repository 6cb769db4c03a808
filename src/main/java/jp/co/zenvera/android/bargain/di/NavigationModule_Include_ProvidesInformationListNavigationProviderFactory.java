/*
 * Creates InformationListNavigationProvider values by fetching a CustomTabsHelper from the stored
 * provider on each get() and handing it to NavigationModule.Include.INSTANCE.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.informationlist.InformationListNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesInformationListNavigationProviderFactory implements Factory<InformationListNavigationProvider> {
  /**
   * Assigned only in the private constructor, so create is the single place it is supplied, and it
   * is never replaced.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesInformationListNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public InformationListNavigationProvider get() {
    // A fresh provider lookup and module call happen per invocation. Nothing from earlier calls is
    // reused here.
    return providesInformationListNavigationProvider(customTabsHelperProvider.get());
  }

  public static NavigationModule_Include_ProvidesInformationListNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvidesInformationListNavigationProviderFactory(customTabsHelperProvider);
  }

  /**
   * Passes the given helper straight to the module. A null return becomes a NullPointerException
   * from checkNotNullFromProvides.
   */
  public static InformationListNavigationProvider providesInformationListNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesInformationListNavigationProvider(customTabsHelper));
  }
}
