/*
 * Provides a ShopDetailMapNavigationProvider via
 * NavigationModule.Include.providesShopDetailMapNavigationProvider. With no inputs to carry, the
 * factory is a stateless singleton created on first use.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopDetailMapNavigationProviderFactory implements Factory<ShopDetailMapNavigationProvider> {
  public static NavigationModule_Include_ProvidesShopDetailMapNavigationProviderFactory create() {
    // Returns the shared factory rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static ShopDetailMapNavigationProvider providesShopDetailMapNavigationProvider() {
    // Calls the module on every request and keeps nothing; a null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesShopDetailMapNavigationProvider());
  }

  @Override
  public ShopDetailMapNavigationProvider get() {
    // Delegates straight to the static method.
    return providesShopDetailMapNavigationProvider();
  }

  /**
   * The holder is initialized only when INSTANCE is first accessed, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesShopDetailMapNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesShopDetailMapNavigationProviderFactory();
  }
}
