/*
 * Provides a ShopPreviewNavigationProvider through
 * NavigationModule.Include.providesShopPreviewNavigationProvider. The factory has no fields,
 * because the module method takes no inputs, and it is shared as one lazily created instance.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesShopPreviewNavigationProviderFactory implements Factory<ShopPreviewNavigationProvider> {
  public static NavigationModule_Include_ProvidesShopPreviewNavigationProviderFactory create() {
    // Always the same factory, taken from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ShopPreviewNavigationProvider providesShopPreviewNavigationProvider() {
    // No caching: each call reaches the module, and a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesShopPreviewNavigationProvider());
  }

  @Override
  public ShopPreviewNavigationProvider get() {
    // Routes through the static method so both call paths share one null check.
    return providesShopPreviewNavigationProvider();
  }

  /**
   * Initialized once, on first read, via JVM class loading.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesShopPreviewNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesShopPreviewNavigationProviderFactory();
  }
}
