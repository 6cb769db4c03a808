/*
 * Supplies MainContract.DrawerRouter by calling
 * NavigationModule.Include.INSTANCE.providesMainDrawerRouter, sharing one factory that has no
 * state.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesMainDrawerRouterFactory implements Factory<MainContract.DrawerRouter> {
  @Override
  public MainContract.DrawerRouter get() {
    // Same path as the static method, so both entry points behave alike.
    return providesMainDrawerRouter();
  }

  /**
   * No dependencies, so every caller receives the identical holder instance.
   */
  public static NavigationModule_Include_ProvidesMainDrawerRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module becomes a NullPointerException from checkNotNullFromProvides, and any
   * other value is returned unchanged.
   */
  public static MainContract.DrawerRouter providesMainDrawerRouter() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesMainDrawerRouter());
  }

  /**
   * Initialized once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesMainDrawerRouterFactory INSTANCE = new NavigationModule_Include_ProvidesMainDrawerRouterFactory();
  }
}
