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
 * The class name says Provides, but the methods it exposes and calls are named
 * provideAiPlannerNavigationProvider; keep the two call sites in step when renaming.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvidesAiPlannerNavigationProviderFactory implements Factory<AiPlannerNavigationProvider> {
  // The helper is resolved per get(), not at construction.
  private final Provider<CustomTabsHelper> helperProvider;

  public NavigationModule_Include_ProvidesAiPlannerNavigationProviderFactory(
      Provider<CustomTabsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  // Nothing is reused between calls.
  @Override
  public AiPlannerNavigationProvider get() {
    return provideAiPlannerNavigationProvider(helperProvider.get());
  }

  // For callers that already have a helper.
  public static AiPlannerNavigationProvider provideAiPlannerNavigationProvider(CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.provideAiPlannerNavigationProvider(helper));
  }
}
