/*
 * Provides a TopNavigation, built by NavigationModule.Include.INSTANCE from a CustomTabsHelper.
 * The stored Provider is resolved inside get(), and the module's result passes a not-null check
 * before it is returned.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;
import jp.co.zenvera.android.bargain.top.TopNavigation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideTopNavigationFactory implements Factory<TopNavigation> {
  // Set once in the constructor and queried for a helper on each get().
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvideTopNavigationFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public TopNavigation get() {
    return provideTopNavigation(customTabsHelperProvider.get());
  }

  // Returns a new factory on each call, bound to the given helper provider.
  public static NavigationModule_Include_ProvideTopNavigationFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvideTopNavigationFactory(customTabsHelperProvider);
  }

  // Can be called directly with a helper. Throws NullPointerException if the module returns null.
  public static TopNavigation provideTopNavigation(CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideTopNavigation(customTabsHelper));
  }
}
