/*
 * Provides LeafletCompareWatchingItemListNavigationProvider through the no-argument method on
 * NavigationModule.Include.INSTANCE. No inputs are needed, so create hands out one shared factory
 * that has no state.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.LeafletCompareWatchingItemListNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesLeafletCompareWatchingItemListNavigationProviderFactory implements Factory<LeafletCompareWatchingItemListNavigationProvider> {
  @Override
  public LeafletCompareWatchingItemListNavigationProvider get() {
    // Pass-through to the static method. No dependency is resolved first and nothing is cached.
    return providesLeafletCompareWatchingItemListNavigationProvider();
  }

  /**
   * Always InstanceHolder.INSTANCE, so every binding that uses this factory shares the same
   * object.
   */
  public static NavigationModule_Include_ProvidesLeafletCompareWatchingItemListNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module is invoked on every call, and checkNotNullFromProvides converts a null result into
   * a NullPointerException.
   */
  public static LeafletCompareWatchingItemListNavigationProvider providesLeafletCompareWatchingItemListNavigationProvider(
      ) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesLeafletCompareWatchingItemListNavigationProvider());
  }

  /**
   * The JVM builds this instance once, the first time the holder class is touched in create.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesLeafletCompareWatchingItemListNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesLeafletCompareWatchingItemListNavigationProviderFactory();
  }
}
