/*
 * Implements MapSearchViewModel.Factory by forwarding create's three arguments unchanged to
 * MapSearchViewModel_Factory.get. Its static create methods wrap one new instance in
 * InstanceFactory, so the resulting provider returns that same instance every time.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class MapSearchViewModel_Factory_Impl implements MapSearchViewModel.Factory {
  private final MapSearchViewModel_Factory delegateFactory;

  MapSearchViewModel_Factory_Impl(MapSearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MapSearchViewModel create(MapSearchContract.UseCase useCase,
      boolean isPermissionGranted, String communityId) {
    return delegateFactory.get(useCase, isPermissionGranted, communityId);
  }

  /**
   * The two static variants build identical wrappers; they differ only in whether the result is
   * typed as javax.inject.Provider or Dagger's internal Provider.
   */
  public static Provider<MapSearchViewModel.Factory> create(MapSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MapSearchViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MapSearchViewModel.Factory> createFactoryProvider(
      MapSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MapSearchViewModel_Factory_Impl(delegateFactory));
  }
}
