package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

/**
 * Binds RecruitmentNavigationProvider, built by NavigationModule.Include.INSTANCE from a
 * CustomTabsHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesRecruitmentNavigationProviderFactory implements Factory<RecruitmentNavigationProvider> {
  private Provider<CustomTabsHelper> helperProvider;

  /**
   * Holds the Provider rather than a helper so that the lookup waits until get() runs.
   */
  public NavigationModule_Include_ProvidesRecruitmentNavigationProviderFactory(
      Provider<CustomTabsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Static, so a caller with its own CustomTabsHelper can bypass the Provider.
   */
  public static RecruitmentNavigationProvider providesRecruitmentNavigationProvider(CustomTabsHelper helper) {
    return Preconditions.d(NavigationModule.Include.INSTANCE.provideRecruitmentNavigationProvider(helper));
  }

  @Override
  public RecruitmentNavigationProvider get() {
    // Fetches a helper on each call; results are never stored here.
    return providesRecruitmentNavigationProvider(helperProvider.get());
  }
}
