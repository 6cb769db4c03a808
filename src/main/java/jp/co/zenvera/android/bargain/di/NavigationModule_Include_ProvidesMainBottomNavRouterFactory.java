/*
 * Yields MainContract.BottomNavRouter values from NavigationModule.Include.INSTANCE. The module
 * needs no inputs, so create returns one shared factory without fields.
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
public final class NavigationModule_Include_ProvidesMainBottomNavRouterFactory implements Factory<MainContract.BottomNavRouter> {
  @Override
  public MainContract.BottomNavRouter get() {
    // Delegates to the static method. Nothing is resolved or cached beforehand.
    return providesMainBottomNavRouter();
  }

  /**
   * Returns the holder's single factory every time.
   */
  public static NavigationModule_Include_ProvidesMainBottomNavRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the module's router after checkNotNullFromProvides throws NullPointerException on a
   * null result.
   */
  public static MainContract.BottomNavRouter providesMainBottomNavRouter() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesMainBottomNavRouter());
  }

  /**
   * INSTANCE is made when this holder class is first initialized, in create.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesMainBottomNavRouterFactory INSTANCE = new NavigationModule_Include_ProvidesMainBottomNavRouterFactory();
  }
}
