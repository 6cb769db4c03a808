/*
 * Fills SettingsFragment's injected fields from three providers. create stores the providers, and
 * injectMembers reads each one once and writes navigationProvider, debugOnlyNavigationProvider and
 * drawerLayoutId through the static inject methods. Those methods assign the fields directly, so
 * the fields must be visible within the package.
 */
package jp.co.zenvera.android.bargain.feature.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("jp.co.zenvera.android.bargain.di.HomeMenuItemId")
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsNavigationProvider> navigationProviderProvider;

  private final Provider<DebugOnlySettingsNavigationProvider> debugNavigationProviderProvider;

  private final Provider<Integer> pageSizeProvider;

  private SettingsFragment_MembersInjector(
      Provider<SettingsNavigationProvider> navigationProviderProvider,
      Provider<DebugOnlySettingsNavigationProvider> debugNavigationProviderProvider,
      Provider<Integer> pageSizeProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
    this.debugNavigationProviderProvider = debugNavigationProviderProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  public static void injectDebugOnlyNavigationProvider(SettingsFragment instance,
      DebugOnlySettingsNavigationProvider debugNavigationProvider) {
    instance.debugOnlyNavigationProvider = debugNavigationProvider;
  }

  public static void injectDrawerLayoutId(SettingsFragment instance, int pageSize) {
    instance.drawerLayoutId = pageSize;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The providers are read on each call, so every injected fragment gets whatever instances the
    // providers return at that time.
    injectNavigationProvider(instance, navigationProviderProvider.get());
    injectDebugOnlyNavigationProvider(instance, debugNavigationProviderProvider.get());
    // pageSizeProvider yields an Integer that is unboxed for the int parameter. A null from it
    // throws NullPointerException, which leaves drawerLayoutId unset after the two earlier fields
    // have already been written.
    injectDrawerLayoutId(instance, pageSizeProvider.get());
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsNavigationProvider> navigationProviderProvider,
      Provider<DebugOnlySettingsNavigationProvider> debugNavigationProviderProvider,
      Provider<Integer> pageSizeProvider) {
    return new SettingsFragment_MembersInjector(navigationProviderProvider, debugNavigationProviderProvider, pageSizeProvider);
  }

  public static void injectNavigationProvider(SettingsFragment instance,
      SettingsNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
