package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopContract;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

/**
 * Binds ShopTopContract.Router, built by NavigationModule.Include.INSTANCE from a
 * CustomTabsHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopTopRouterFactory implements Factory<ShopTopContract.Router> {
  private Provider<CustomTabsHelper> helperProvider;

  /**
   * Stores only the Provider, so the helper is resolved when get() runs, not at construction.
   */
  public NavigationModule_Include_ProvidesShopTopRouterFactory(
      Provider<CustomTabsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Lets a caller that already holds a helper skip the Provider.
   */
  public static ShopTopContract.Router providesShopTopRouter(CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.provideShopTopRouter(helper));
  }

  @Override
  public ShopTopContract.Router get() {
    // A helper is requested on each call, and no router is cached.
    return providesShopTopRouter(helperProvider.get());
  }
}
