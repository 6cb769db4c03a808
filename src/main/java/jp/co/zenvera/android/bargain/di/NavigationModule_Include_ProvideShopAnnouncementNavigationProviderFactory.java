/*
 * Provides a ShopAnnouncementNavigationProvider, which NavigationModule.Include.INSTANCE builds
 * from a CustomTabsHelper. The factory stores only the helper's Provider. get() resolves it and
 * hands the helper to the static method, and the module's result is checked for null before it is
 * returned.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideShopAnnouncementNavigationProviderFactory implements Factory<ShopAnnouncementNavigationProvider> {
  // Read only inside get() and never replaced after construction.
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvideShopAnnouncementNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public ShopAnnouncementNavigationProvider get() {
    return provideShopAnnouncementNavigationProvider(customTabsHelperProvider.get());
  }

  // Returns a fresh factory on each call, tied to the given provider. The constructor is private,
  // so this is the only entry point.
  public static NavigationModule_Include_ProvideShopAnnouncementNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvideShopAnnouncementNavigationProviderFactory(customTabsHelperProvider);
  }

  // Usable with an explicit helper. Throws NullPointerException when the module returns null.
  public static ShopAnnouncementNavigationProvider provideShopAnnouncementNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideShopAnnouncementNavigationProvider(customTabsHelper));
  }
}
