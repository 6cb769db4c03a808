package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

/**
 * Binds MainContract.Router by passing a CustomTabsHelper to NavigationModule.Include.INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesMainRouterFactory implements Factory<MainContract.Router> {
  private Provider<CustomTabsHelper> helperProvider;

  /**
   * Stores the Provider rather than a helper, so the helper is looked up only when get() runs.
   */
  public NavigationModule_Include_ProvidesMainRouterFactory(Provider<CustomTabsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MainContract.Router providesMainRouter(CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.provideMainRouter(helper));
  }

  @Override
  public MainContract.Router get() {
    // helperProvider is asked again on every call, and no router is cached here.
    return providesMainRouter(helperProvider.get());
  }
}
