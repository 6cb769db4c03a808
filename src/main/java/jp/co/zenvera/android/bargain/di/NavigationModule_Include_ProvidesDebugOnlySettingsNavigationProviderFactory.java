/*
 * Supplies DebugOnlySettingsNavigationProvider by calling the no-argument method on
 * NavigationModule.Include.INSTANCE, with create returning one shared factory that holds no state.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.settings.DebugOnlySettingsNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesDebugOnlySettingsNavigationProviderFactory implements Factory<DebugOnlySettingsNavigationProvider> {
  @Override
  public DebugOnlySettingsNavigationProvider get() {
    // No dependency is fetched first, so get() is a straight pass-through to the static method.
    return providesDebugOnlySettingsNavigationProvider();
  }

  /**
   * Always returns InstanceHolder.INSTANCE, so every binding that uses this factory shares one
   * object.
   */
  public static NavigationModule_Include_ProvidesDebugOnlySettingsNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call invokes the module again. A null result triggers a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static DebugOnlySettingsNavigationProvider providesDebugOnlySettingsNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesDebugOnlySettingsNavigationProvider());
  }

  /**
   * INSTANCE is initialized on the first access to this holder, which happens in create.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesDebugOnlySettingsNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesDebugOnlySettingsNavigationProviderFactory();
  }
}
