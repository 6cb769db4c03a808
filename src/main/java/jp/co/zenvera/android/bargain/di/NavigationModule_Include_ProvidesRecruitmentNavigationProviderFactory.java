/*
 * Provides a RecruitmentNavigationProvider that depends on a CustomTabsHelper. The stored provider
 * is read in get() and its helper is passed to the static method, which calls
 * NavigationModule.Include.providesRecruitmentNavigationProvider and verifies the result is not
 * null. Each create() call makes a separate factory bound to the given provider.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesRecruitmentNavigationProviderFactory implements Factory<RecruitmentNavigationProvider> {
  /**
   * The only state this factory has; it is assigned once in the constructor.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesRecruitmentNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  public static NavigationModule_Include_ProvidesRecruitmentNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    // Allocates per call instead of sharing, because the factory carries the caller's provider.
    return new NavigationModule_Include_ProvidesRecruitmentNavigationProviderFactory(customTabsHelperProvider);
  }

  public static RecruitmentNavigationProvider providesRecruitmentNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    // A null from the module fails immediately with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesRecruitmentNavigationProvider(customTabsHelper));
  }

  @Override
  public RecruitmentNavigationProvider get() {
    // A helper is requested from the provider on each call, and nothing is cached here.
    return providesRecruitmentNavigationProvider(customTabsHelperProvider.get());
  }
}
