/*
 * Supplies GetAddressFromLatLngUseCase objects built around a GeoCoderCompat. get() resolves the
 * helper from its provider and passes it to newInstance, which calls the constructor, so each call
 * yields a new use case; create() only wraps the provider.
 */
package jp.co.zenvera.android.bargain.usecase.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.common.helper.GeoCoderCompat;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetAddressFromLatLngUseCase_Factory implements Factory<GetAddressFromLatLngUseCase> {
  private final Provider<GeoCoderCompat> geoCoderCompatProvider;

  public GetAddressFromLatLngUseCase_Factory(Provider<GeoCoderCompat> geoCoderCompatProvider) {
    this.geoCoderCompatProvider = geoCoderCompatProvider;
  }

  /**
   * The GeoCoderCompat is fetched when this runs, not when the factory is made.
   */
  @Override
  public GetAddressFromLatLngUseCase get() {
    return newInstance(geoCoderCompatProvider.get());
  }

  public static GetAddressFromLatLngUseCase_Factory create(
      Provider<GeoCoderCompat> geoCoderCompatProvider) {
    return new GetAddressFromLatLngUseCase_Factory(geoCoderCompatProvider);
  }

  public static GetAddressFromLatLngUseCase newInstance(GeoCoderCompat geoCoderCompat) {
    return new GetAddressFromLatLngUseCase(geoCoderCompat);
  }
}
