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
 * through helperProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesDispensingNavigationProviderFactory implements Factory<DispensingNavigationProvider> {
  private Provider<CustomTabsHelper> helperProvider;

  @Override
  public DispensingNavigationProvider get() {
    // The helper is resolved on each get() and handed straight to the module method.
    return provideDispensingNavigationProvider(helperProvider.get());
  }

  public static DispensingNavigationProvider provideDispensingNavigationProvider(
      CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.providesDispensingNavigationProvider(helper));
  }
}
