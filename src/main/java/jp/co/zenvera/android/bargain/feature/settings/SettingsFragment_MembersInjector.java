package jp.co.zenvera.android.bargain.feature.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private Provider<SettingsNavigationProvider> navigationProviderProvider;

  private Provider<DebugOnlySettingsNavigationProvider> debugNavigationProviderProvider;

  private Provider<Integer> pageSizeProvider;

  public static void injectDebugNavigationProvider(SettingsFragment instance,
      DebugOnlySettingsNavigationProvider debugNavigationProvider) {
    instance.debugOnlyNavigationProvider = debugNavigationProvider;
  }

  public static void injectPageSize(SettingsFragment instance, int pageSize) {
    instance.setDrawerLayoutId(pageSize);
  }

  /**
   * Fields are set in order: navigation, debug navigation, then page size. Each provider is
   * queried once per call.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectNavigationProvider(instance, navigationProviderProvider.get());
    injectDebugNavigationProvider(instance, debugNavigationProviderProvider.get());
    // A null from pageSizeProvider throws NullPointerException when it is unboxed to int.
    injectPageSize(instance, pageSizeProvider.get());
  }

  public static void injectNavigationProvider(SettingsFragment instance,
      SettingsNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
