/*
 * Produces CommercialVideoDetailNavigationProvider values: each get() asks the stored provider for
 * a CustomTabsHelper, then lets NavigationModule.Include.INSTANCE build the result from it.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.commercialvideodetail.CommercialVideoDetailNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesCommercialVideoDetailNavigationProviderFactory implements Factory<CommercialVideoDetailNavigationProvider> {
  /**
   * Set once in the constructor and never reassigned. The constructor is private, so create is the
   * only way to supply this provider.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesCommercialVideoDetailNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public CommercialVideoDetailNavigationProvider get() {
    // The helper is fetched before the module method runs, so an exception thrown by the helper
    // provider surfaces here and no navigation provider is built.
    return providesCommercialVideoDetailNavigationProvider(customTabsHelperProvider.get());
  }

  public static NavigationModule_Include_ProvidesCommercialVideoDetailNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvidesCommercialVideoDetailNavigationProviderFactory(customTabsHelperProvider);
  }

  /**
   * Returns exactly what the module method returns, after a null check that throws
   * NullPointerException on null.
   */
  public static CommercialVideoDetailNavigationProvider providesCommercialVideoDetailNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesCommercialVideoDetailNavigationProvider(customTabsHelper));
  }
}
