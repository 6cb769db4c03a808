/*
 * Supplies a ShopFrontNavigationProvider from
 * NavigationModule.Include.providesShopFrontNavigationProvider, which needs no arguments, so a
 * single lazily built factory instance is shared.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.shopfront.ShopFrontNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopFrontNavigationProviderFactory implements Factory<ShopFrontNavigationProvider> {
  public static NavigationModule_Include_ProvidesShopFrontNavigationProviderFactory create() {
    // Hands back the holder's singleton on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ShopFrontNavigationProvider providesShopFrontNavigationProvider() {
    // The module is asked afresh each time; a null result triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesShopFrontNavigationProvider());
  }

  @Override
  public ShopFrontNavigationProvider get() {
    return providesShopFrontNavigationProvider();
  }

  /**
   * The holder class defers creating the factory until first access, and class-initialization
   * rules keep that creation to once.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesShopFrontNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesShopFrontNavigationProviderFactory();
  }
}
