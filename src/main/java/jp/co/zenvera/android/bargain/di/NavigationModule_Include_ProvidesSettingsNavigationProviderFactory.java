/*
 * Supplies a SettingsNavigationProvider from
 * NavigationModule.Include.providesSettingsNavigationProvider, which takes no dependencies, so one
 * lazily created factory is reused everywhere.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.settings.SettingsNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesSettingsNavigationProviderFactory implements Factory<SettingsNavigationProvider> {
  public static NavigationModule_Include_ProvidesSettingsNavigationProviderFactory create() {
    // Hands back the holder's shared factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsNavigationProvider providesSettingsNavigationProvider() {
    // The module is invoked on each call, and a null result throws NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesSettingsNavigationProvider());
  }

  @Override
  public SettingsNavigationProvider get() {
    return providesSettingsNavigationProvider();
  }

  /**
   * Nested holder: the factory is constructed once, on first read of INSTANCE, under the JVM's
   * initialization lock.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesSettingsNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesSettingsNavigationProviderFactory();
  }
}
