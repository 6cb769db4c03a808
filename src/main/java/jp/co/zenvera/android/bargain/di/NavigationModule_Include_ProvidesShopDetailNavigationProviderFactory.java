/*
 * Builds a ShopDetailNavigationProvider from a CustomTabsHelper. get() draws the helper from the
 * stored provider and hands it to the static method, which calls
 * NavigationModule.Include.providesShopDetailNavigationProvider and rejects a null result. Because
 * it wraps a caller-supplied provider, each create() call yields a distinct factory.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopDetailNavigationProviderFactory implements Factory<ShopDetailNavigationProvider> {
  /**
   * The source of the helper for each request; it is fixed at construction.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesShopDetailNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  public static NavigationModule_Include_ProvidesShopDetailNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    // A new instance per call, since each factory is tied to its own provider.
    return new NavigationModule_Include_ProvidesShopDetailNavigationProviderFactory(customTabsHelperProvider);
  }

  public static ShopDetailNavigationProvider providesShopDetailNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    // Throws NullPointerException if the module returns null, so injection sites never receive
    // null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesShopDetailNavigationProvider(customTabsHelper));
  }

  @Override
  public ShopDetailNavigationProvider get() {
    // Reads the helper provider again on each call, and no navigation provider is retained here.
    return providesShopDetailNavigationProvider(customTabsHelperProvider.get());
  }
}
