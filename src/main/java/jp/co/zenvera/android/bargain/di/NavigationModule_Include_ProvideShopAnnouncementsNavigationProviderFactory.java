/*
 * Provides a ShopAnnouncementsNavigationProvider by delegating to
 * NavigationModule.Include.INSTANCE. It needs no inputs, so a single lazily created factory is
 * shared. Every request funnels through one null-checked module call.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideShopAnnouncementsNavigationProviderFactory implements Factory<ShopAnnouncementsNavigationProvider> {
  @Override
  public ShopAnnouncementsNavigationProvider get() {
    // Forwarding here keeps the null check in one place for both injected and direct callers.
    return provideShopAnnouncementsNavigationProvider();
  }

  public static NavigationModule_Include_ProvideShopAnnouncementsNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopAnnouncementsNavigationProvider provideShopAnnouncementsNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideShopAnnouncementsNavigationProvider());
  }

  // Class initialization happens once, on first access from create(), so INSTANCE is built a
  // single time.
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideShopAnnouncementsNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvideShopAnnouncementsNavigationProviderFactory();
  }
}
