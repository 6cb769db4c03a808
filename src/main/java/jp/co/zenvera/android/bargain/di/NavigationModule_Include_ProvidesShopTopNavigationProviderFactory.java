/*
 * Provides a ShopTopNavigationProvider from
 * NavigationModule.Include.providesShopTopNavigationProvider, which has no parameters, so one
 * stateless factory is lazily created and shared.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopTopNavigationProviderFactory implements Factory<ShopTopNavigationProvider> {
  public static NavigationModule_Include_ProvidesShopTopNavigationProviderFactory create() {
    // Every call yields the same factory from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ShopTopNavigationProvider providesShopTopNavigationProvider() {
    // The module is called on every request; if it returns null, NullPointerException is thrown
    // here.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesShopTopNavigationProvider());
  }

  @Override
  public ShopTopNavigationProvider get() {
    return providesShopTopNavigationProvider();
  }

  /**
   * The holder is initialized on first access only, and the JVM runs that initialization just
   * once.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesShopTopNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesShopTopNavigationProviderFactory();
  }
}
