/*
 * Supplies LeafletCompareProductListNavigationProvider objects from the no-argument method on
 * NavigationModule.Include.INSTANCE. The factory has no fields, so create returns one shared
 * instance kept in InstanceHolder.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.LeafletCompareProductListNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesLeafletCompareProductListNavigationProviderFactory implements Factory<LeafletCompareProductListNavigationProvider> {
  @Override
  public LeafletCompareProductListNavigationProvider get() {
    // Delegates to the static method, so injection through get() and a direct static call give the
    // same outcome.
    return providesLeafletCompareProductListNavigationProvider();
  }

  /**
   * Returns the same factory every time instead of allocating, which is enough because it holds no
   * state.
   */
  public static NavigationModule_Include_ProvidesLeafletCompareProductListNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call runs the module method again. checkNotNullFromProvides throws NullPointerException
   * if it returns null.
   */
  public static LeafletCompareProductListNavigationProvider providesLeafletCompareProductListNavigationProvider(
      ) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesLeafletCompareProductListNavigationProvider());
  }

  /**
   * INSTANCE is created when this nested class is first initialized, on the first create call.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesLeafletCompareProductListNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesLeafletCompareProductListNavigationProviderFactory();
  }
}
