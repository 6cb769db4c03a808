/*
 * Produces LeafletViewerContract.Router objects. create stores a CustomTabsHelper provider, and
 * each get() fetches a helper, passes it to NavigationModule.Include.INSTANCE and returns the
 * checked, non-null router.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerContract;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesLeafletViewerRouterProviderFactory implements Factory<LeafletViewerContract.Router> {
  /**
   * Queried once per get(). The router is built from whatever helper this provider returns at that
   * moment.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesLeafletViewerRouterProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public LeafletViewerContract.Router get() {
    // The helper is fetched before the module runs, so an exception in the helper provider
    // prevents building a router.
    return providesLeafletViewerRouterProvider(customTabsHelperProvider.get());
  }

  /**
   * Allocates a new factory per call, each wrapping the given provider.
   */
  public static NavigationModule_Include_ProvidesLeafletViewerRouterProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvidesLeafletViewerRouterProviderFactory(customTabsHelperProvider);
  }

  /**
   * Usable with an existing helper and no factory. A null router from the module becomes a
   * NullPointerException.
   */
  public static LeafletViewerContract.Router providesLeafletViewerRouterProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesLeafletViewerRouterProvider(customTabsHelper));
  }
}
