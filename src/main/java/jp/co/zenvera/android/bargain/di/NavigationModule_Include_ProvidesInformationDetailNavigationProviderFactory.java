/*
 * Produces InformationDetailNavigationProvider objects. create wraps a CustomTabsHelper provider,
 * and each get() pulls a helper from it and passes it to NavigationModule.Include.INSTANCE, whose
 * non-null result is returned.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailNavigationProvider;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesInformationDetailNavigationProviderFactory implements Factory<InformationDetailNavigationProvider> {
  /**
   * Consulted on every get(). This factory stores no helper, so how many helpers exist is decided
   * by this provider alone.
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesInformationDetailNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public InformationDetailNavigationProvider get() {
    // The helper is obtained first, so an exception from that provider stops the call before the
    // module method runs.
    return providesInformationDetailNavigationProvider(customTabsHelperProvider.get());
  }

  public static NavigationModule_Include_ProvidesInformationDetailNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvidesInformationDetailNavigationProviderFactory(customTabsHelperProvider);
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides turns a null module result into
   * a NullPointerException.
   */
  public static InformationDetailNavigationProvider providesInformationDetailNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesInformationDetailNavigationProvider(customTabsHelper));
  }
}
