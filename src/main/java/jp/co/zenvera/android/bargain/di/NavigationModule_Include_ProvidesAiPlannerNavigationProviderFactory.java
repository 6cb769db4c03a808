/*
 * Resolves a CustomTabsHelper from the stored Provider and hands it to
 * NavigationModule.Include.INSTANCE, which builds an AiPlannerNavigationProvider. The result
 * passes a not-null check, so a null from the module fails as a NullPointerException at injection
 * time rather than later at a call site.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.aiplanner.AiPlannerNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

/**
 * Supplies AiPlannerNavigationProvider through NavigationModule.Include.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvidesAiPlannerNavigationProviderFactory implements Factory<AiPlannerNavigationProvider> {
  // Read on every get(), so the helper is not fetched when the factory is built.
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesAiPlannerNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public AiPlannerNavigationProvider get() {
    return providesAiPlannerNavigationProvider(customTabsHelperProvider.get());
  }

  // Returns a new factory on each call. The private constructor makes this the only way to create
  // one.
  public static NavigationModule_Include_ProvidesAiPlannerNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvidesAiPlannerNavigationProviderFactory(customTabsHelperProvider);
  }

  public static AiPlannerNavigationProvider providesAiPlannerNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesAiPlannerNavigationProvider(customTabsHelper));
  }
}
