/*
 * Builds LeafletCompareRegisterNavigationProvider values. Each get() asks the stored provider for
 * a CustomTabsHelper, then calls NavigationModule.Include.INSTANCE with it and rejects a null
 * result.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesLeafletCompareRegisterNavigationProviderFactory implements Factory<LeafletCompareRegisterNavigationProvider> {
  /**
   * Never reassigned after construction. Because the constructor is private, callers pass this
   * provider through create only.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesLeafletCompareRegisterNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public LeafletCompareRegisterNavigationProvider get() {
    // The helper lookup precedes the module call, so an exception from the helper provider means
    // no navigation provider is built.
    return providesLeafletCompareRegisterNavigationProvider(customTabsHelperProvider.get());
  }

  /**
   * A new factory is allocated on every call, unlike the no-dependency factories, which share one
   * object.
   */
  public static NavigationModule_Include_ProvidesLeafletCompareRegisterNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvidesLeafletCompareRegisterNavigationProviderFactory(customTabsHelperProvider);
  }

  /**
   * Returns what the module returns, after checkNotNullFromProvides throws NullPointerException on
   * null.
   */
  public static LeafletCompareRegisterNavigationProvider providesLeafletCompareRegisterNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesLeafletCompareRegisterNavigationProvider(customTabsHelper));
  }
}
