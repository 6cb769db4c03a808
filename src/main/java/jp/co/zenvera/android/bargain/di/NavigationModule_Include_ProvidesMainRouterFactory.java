/*
 * Supplies a MainContract.Router to Dagger. A CustomTabsHelper is taken from the injected provider
 * and passed to NavigationModule.Include.providesMainRouter. The static providesMainRouter can
 * also be called directly with a helper already in hand, and get() goes through it, so both paths
 * share one null check.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesMainRouterFactory implements Factory<MainContract.Router> {
  /**
   * The helper source for every router this factory builds; it is set once and kept for the
   * factory's lifetime.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesMainRouterFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  /**
   * Builds a new factory on each call, because each one wraps its own provider; the factories
   * without inputs share a single instance instead.
   */
  public static NavigationModule_Include_ProvidesMainRouterFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvidesMainRouterFactory(customTabsHelperProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException, so no router is ever
   * handed out as null.
   */
  public static MainContract.Router providesMainRouter(CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesMainRouter(customTabsHelper));
  }

  @Override
  public MainContract.Router get() {
    // customTabsHelperProvider is asked again on every call, and no router is cached here.
    return providesMainRouter(customTabsHelperProvider.get());
  }
}
