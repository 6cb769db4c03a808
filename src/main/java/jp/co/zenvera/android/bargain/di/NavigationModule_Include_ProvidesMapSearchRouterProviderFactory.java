/*
 * Supplies a MapSearchRouter from NavigationModule.Include.providesMapSearchRouterProvider, which
 * takes no inputs, so a single shared factory instance serves every caller.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.mapsearch.MapSearchRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesMapSearchRouterProviderFactory implements Factory<MapSearchRouter> {
  public static NavigationModule_Include_ProvidesMapSearchRouterProviderFactory create() {
    // Every call returns the same object held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static MapSearchRouter providesMapSearchRouterProvider() {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesMapSearchRouterProvider());
  }

  @Override
  public MapSearchRouter get() {
    return providesMapSearchRouterProvider();
  }

  /**
   * This class is initialized only when INSTANCE is first read, so the factory is created lazily,
   * and JVM class-initialization rules make that happen just once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesMapSearchRouterProviderFactory INSTANCE = new NavigationModule_Include_ProvidesMapSearchRouterProviderFactory();
  }
}
