/*
 * Provides a WalkThroughNavigationProvider, which NavigationModule.Include.INSTANCE constructs
 * from a CustomTabsHelper. The factory keeps a Provider for the helper and resolves it only inside
 * get(), so building the factory does not yet fetch a helper.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideWalkThroughNavigationProviderFactory implements Factory<WalkThroughNavigationProvider> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  // Private, so only create() can build this factory.
  private NavigationModule_Include_ProvideWalkThroughNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public WalkThroughNavigationProvider get() {
    // The helper is fetched first. If that fails, the exception propagates and the module method
    // is never called.
    return provideWalkThroughNavigationProvider(customTabsHelperProvider.get());
  }

  public static NavigationModule_Include_ProvideWalkThroughNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvideWalkThroughNavigationProviderFactory(customTabsHelperProvider);
  }

  // Lets callers pass a helper without going through customTabsHelperProvider.
  public static WalkThroughNavigationProvider provideWalkThroughNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideWalkThroughNavigationProvider(customTabsHelper));
  }
}
