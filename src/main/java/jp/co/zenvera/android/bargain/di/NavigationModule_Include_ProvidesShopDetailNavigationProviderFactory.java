package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

/**
 * Binds ShopDetailNavigationProvider by passing a CustomTabsHelper to
 * NavigationModule.Include.INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopDetailNavigationProviderFactory implements Factory<ShopDetailNavigationProvider> {
  private Provider<CustomTabsHelper> helperProvider;

  /**
   * Takes a Provider, so no helper is resolved while this factory is constructed.
   */
  public NavigationModule_Include_ProvidesShopDetailNavigationProviderFactory(
      Provider<CustomTabsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Static, so callers that already hold a CustomTabsHelper can use it directly.
   */
  public static ShopDetailNavigationProvider providesShopDetailNavigationProvider(CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.provideShopDetailNavigationProvider(helper));
  }

  @Override
  public ShopDetailNavigationProvider get() {
    // The helper is looked up on each call; this class stores no result.
    return providesShopDetailNavigationProvider(helperProvider.get());
  }
}
