/*
 * Supplies a ShopSubscribeWebViewNavigationProvider to Dagger by calling
 * NavigationModule.Include.providesShopSubscribeWebViewNavigationProvider. Since that method takes
 * nothing, the factory is stateless and a single instance is reused by every caller.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.ShopSubscribeWebViewNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopSubscribeWebViewNavigationProviderFactory implements Factory<ShopSubscribeWebViewNavigationProvider> {
  public static NavigationModule_Include_ProvidesShopSubscribeWebViewNavigationProviderFactory create() {
    // Returns the shared holder instance; no factory is allocated here.
    return InstanceHolder.INSTANCE;
  }

  public static ShopSubscribeWebViewNavigationProvider providesShopSubscribeWebViewNavigationProvider() {
    // Each call invokes the module again and keeps no result; a null return is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesShopSubscribeWebViewNavigationProvider());
  }

  @Override
  public ShopSubscribeWebViewNavigationProvider get() {
    // Forwards to the static method, so injected and direct callers get identical checks.
    return providesShopSubscribeWebViewNavigationProvider();
  }

  /**
   * The lazy holder creates the factory once, the first time INSTANCE is read, with thread safety
   * from class initialization.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesShopSubscribeWebViewNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesShopSubscribeWebViewNavigationProviderFactory();
  }
}
