/*
 * Yields DebugOnlyWalkthroughNavigationProvider values from NavigationModule.Include.INSTANCE.
 * Because the module method needs no inputs, the factory has no fields and create returns one
 * shared object.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.walkthrough.DebugOnlyWalkthroughNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesDebugOnlyWalkthroughNavigationProviderFactory implements Factory<DebugOnlyWalkthroughNavigationProvider> {
  @Override
  public DebugOnlyWalkthroughNavigationProvider get() {
    // Forwards to the static method, so get() keeps no result of its own between calls.
    return providesDebugOnlyWalkthroughNavigationProvider();
  }

  /**
   * Returns the holder's single factory, since a factory without state needs no per-call copy.
   */
  public static NavigationModule_Include_ProvidesDebugOnlyWalkthroughNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module's return value goes through checkNotNullFromProvides, which throws
   * NullPointerException if it is null.
   */
  public static DebugOnlyWalkthroughNavigationProvider providesDebugOnlyWalkthroughNavigationProvider(
      ) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesDebugOnlyWalkthroughNavigationProvider());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when this class is first used, and only once.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesDebugOnlyWalkthroughNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesDebugOnlyWalkthroughNavigationProviderFactory();
  }
}
