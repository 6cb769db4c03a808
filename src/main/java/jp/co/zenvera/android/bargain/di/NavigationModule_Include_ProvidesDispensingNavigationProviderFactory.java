/*
 * Builds a DispensingNavigationProvider on each get() by passing a freshly requested
 * CustomTabsHelper to NavigationModule.Include.INSTANCE and rejecting a null result.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.dispensing.DispensingNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

/**
 * Factory for DispensingNavigationProvider. Its only dependency is a CustomTabsHelper, obtained
 * through customTabsHelperProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesDispensingNavigationProviderFactory implements Factory<DispensingNavigationProvider> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  /**
   * Private, so instances come only from create, which makes a new factory on every call rather
   * than sharing one.
   */
  private NavigationModule_Include_ProvidesDispensingNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public DispensingNavigationProvider get() {
    // customTabsHelperProvider.get() runs on every call, so the helper can differ between calls
    // unless its provider returns the same object.
    return providesDispensingNavigationProvider(customTabsHelperProvider.get());
  }

  public static NavigationModule_Include_ProvidesDispensingNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvidesDispensingNavigationProviderFactory(customTabsHelperProvider);
  }

  /**
   * Usable directly with a helper already in hand. A null from the module becomes a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static DispensingNavigationProvider providesDispensingNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesDispensingNavigationProvider(customTabsHelper));
  }
}
