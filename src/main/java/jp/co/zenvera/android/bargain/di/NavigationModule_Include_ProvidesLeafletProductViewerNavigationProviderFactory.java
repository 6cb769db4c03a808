/*
 * Supplies LeafletProductViewerNavigationProvider by calling NavigationModule.Include.INSTANCE,
 * which needs no arguments, through one shared factory without fields.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.leafletproductviewer.LeafletProductViewerNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesLeafletProductViewerNavigationProviderFactory implements Factory<LeafletProductViewerNavigationProvider> {
  @Override
  public LeafletProductViewerNavigationProvider get() {
    // Same result as calling the static method directly. get() keeps nothing between calls.
    return providesLeafletProductViewerNavigationProvider();
  }

  /**
   * Hands back the holder's single factory, since a factory without state needs no fresh copy.
   */
  public static NavigationModule_Include_ProvidesLeafletProductViewerNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static LeafletProductViewerNavigationProvider providesLeafletProductViewerNavigationProvider(
      ) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesLeafletProductViewerNavigationProvider());
  }

  /**
   * INSTANCE is created on first access to this holder, which happens in create.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesLeafletProductViewerNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesLeafletProductViewerNavigationProviderFactory();
  }
}
