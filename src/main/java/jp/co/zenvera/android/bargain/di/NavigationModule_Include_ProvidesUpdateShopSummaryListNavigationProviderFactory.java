/*
 * Supplies an UpdateShopSummaryActivityNavigationProvider from
 * NavigationModule.Include.providesUpdateShopSummaryListNavigationProvider. Because that module
 * method needs no inputs, the factory is stateless and served as one lazily created shared
 * instance.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivityNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesUpdateShopSummaryListNavigationProviderFactory implements Factory<UpdateShopSummaryActivityNavigationProvider> {
  public static NavigationModule_Include_ProvidesUpdateShopSummaryListNavigationProviderFactory create() {
    // Hands back the holder's single factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateShopSummaryActivityNavigationProvider providesUpdateShopSummaryListNavigationProvider() {
    // The module is called anew each time and nothing is cached; a null result throws
    // NullPointerException rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesUpdateShopSummaryListNavigationProvider());
  }

  @Override
  public UpdateShopSummaryActivityNavigationProvider get() {
    // Simply forwards, so injected and direct calls behave identically.
    return providesUpdateShopSummaryListNavigationProvider();
  }

  /**
   * The holder defers construction until first access, and class loading makes that creation
   * happen only once.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesUpdateShopSummaryListNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesUpdateShopSummaryListNavigationProviderFactory();
  }
}
