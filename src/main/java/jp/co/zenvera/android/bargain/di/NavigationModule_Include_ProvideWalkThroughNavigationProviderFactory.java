package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughNavigationProvider;

/**
 * Walkthrough navigation factory; its only input is a CustomTabsHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideWalkThroughNavigationProviderFactory implements Factory<WalkThroughNavigationProvider> {
  // Left unresolved at construction; each get() pulls a helper from it.
  private final Provider<CustomTabsHelper> helperProvider;

  public NavigationModule_Include_ProvideWalkThroughNavigationProviderFactory(
      Provider<CustomTabsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  // Each call repeats the helper lookup and the module call; no value is kept.
  @Override
  public WalkThroughNavigationProvider get() {
    return provideWalkThroughNavigationProvider(helperProvider.get());
  }

  // Lets callers pass a helper without going through helperProvider.
  public static WalkThroughNavigationProvider provideWalkThroughNavigationProvider(
      CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.provideWalkThroughNavigationProvider(helper));
  }
}
