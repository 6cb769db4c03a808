/*
 * Supplies a PopupPromotionNavigationProvider built from a CustomTabsHelper. get() pulls the
 * helper from customTabsHelperProvider and forwards it to the static method, which calls
 * NavigationModule.Include.providesPopupPromotionNavigationProvider and null-checks the result.
 * Unlike the no-input factories, each create() call yields a separate factory.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;
import jp.co.zenvera.android.bargain.popuppromotion.dialog.PopupPromotionNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesPopupPromotionNavigationProviderFactory implements Factory<PopupPromotionNavigationProvider> {
  /**
   * This is the provider consulted on every get(); the factory never stores a helper itself.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesPopupPromotionNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  public static NavigationModule_Include_ProvidesPopupPromotionNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    // A new wrapper per call, since the provider argument differs between callers.
    return new NavigationModule_Include_ProvidesPopupPromotionNavigationProviderFactory(customTabsHelperProvider);
  }

  public static PopupPromotionNavigationProvider providesPopupPromotionNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    // A null result from the module raises NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesPopupPromotionNavigationProvider(customTabsHelper));
  }

  @Override
  public PopupPromotionNavigationProvider get() {
    // Asks the helper provider anew on every call, so whether two results share one helper depends
    // on that provider's binding.
    return providesPopupPromotionNavigationProvider(customTabsHelperProvider.get());
  }
}
