package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionNavigationProvider;

/**
 * Binds PopupPromotionNavigationProvider, built by NavigationModule.Include.INSTANCE from a
 * CustomTabsHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesPopupPromotionNavigationProviderFactory implements Factory<PopupPromotionNavigationProvider> {
  private Provider<CustomTabsHelper> helperProvider;

  /**
   * Keeps the Provider instead of a resolved helper, which defers the helper lookup until get().
   */
  public NavigationModule_Include_ProvidesPopupPromotionNavigationProviderFactory(
      Provider<CustomTabsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Static, so a caller that already has a CustomTabsHelper can skip the Provider.
   */
  public static PopupPromotionNavigationProvider providesPopupPromotionNavigationProvider(CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.providePopupPromotionNavigationProvider(helper));
  }

  @Override
  public PopupPromotionNavigationProvider get() {
    // A helper is requested on each call, and the result is never cached here.
    return providesPopupPromotionNavigationProvider(helperProvider.get());
  }
}
