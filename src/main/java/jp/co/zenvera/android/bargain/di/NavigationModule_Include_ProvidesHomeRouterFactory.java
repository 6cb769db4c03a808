/*
 * Supplies HomeContract.Router by calling NavigationModule.Include.INSTANCE.providesHomeRouter,
 * through one shared factory that has no fields.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesHomeRouterFactory implements Factory<HomeContract.Router> {
  @Override
  public HomeContract.Router get() {
    return providesHomeRouter();
  }

  /**
   * No dependencies are needed, so every caller gets the holder's single factory.
   */
  public static NavigationModule_Include_ProvidesHomeRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null, and
   * otherwise returns the module's router unchanged.
   */
  public static HomeContract.Router providesHomeRouter() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesHomeRouter());
  }

  /**
   * Initialized on the first use of create.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesHomeRouterFactory INSTANCE = new NavigationModule_Include_ProvidesHomeRouterFactory();
  }
}
