package jp.co.zenvera.android.bargain.mapsearch;

import dagger.internal.DaggerGenerated;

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
}
