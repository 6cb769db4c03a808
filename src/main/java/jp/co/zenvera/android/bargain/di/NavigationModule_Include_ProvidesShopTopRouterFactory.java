/*
 * Builds a ShopTopContract.Router for Dagger from a CustomTabsHelper. get() takes the helper from
 * the stored provider and passes it to the static method, which calls
 * NavigationModule.Include.providesShopTopRouter and null-checks the result. Each create() call
 * makes its own factory around the given provider.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopContract;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopTopRouterFactory implements Factory<ShopTopContract.Router> {
  /**
   * The helper source, assigned once in the constructor and read on each get().
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesShopTopRouterFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  public static NavigationModule_Include_ProvidesShopTopRouterFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    // Allocates per call because the factory carries the caller's provider.
    return new NavigationModule_Include_ProvidesShopTopRouterFactory(customTabsHelperProvider);
  }

  public static ShopTopContract.Router providesShopTopRouter(CustomTabsHelper customTabsHelper) {
    // A null router from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesShopTopRouter(customTabsHelper));
  }

  @Override
  public ShopTopContract.Router get() {
    // The helper provider is consulted anew every time, and no router is cached.
    return providesShopTopRouter(customTabsHelperProvider.get());
  }
}
