/*
 * Supplies GetAddressUseCase objects that combine a GetCoordinateUseCase with a GeoCoderCompat.
 * get() resolves the coordinate use case first and the geocoder second, then passes both to
 * newInstance. create() and the constructor only capture the two providers, and a new use case is
 * built on every get() call.
 */
package jp.co.zenvera.android.bargain.usecase.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase;
import jp.co.zenvera.android.common.helper.GeoCoderCompat;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetAddressUseCase_Factory implements Factory<GetAddressUseCase> {
  private final Provider<GetCoordinateUseCase> getCoordinateUseCaseProvider;

  private final Provider<GeoCoderCompat> geoCoderCompatProvider;

  public GetAddressUseCase_Factory(Provider<GetCoordinateUseCase> getCoordinateUseCaseProvider,
      Provider<GeoCoderCompat> geoCoderCompatProvider) {
    this.getCoordinateUseCaseProvider = getCoordinateUseCaseProvider;
    this.geoCoderCompatProvider = geoCoderCompatProvider;
  }

  /**
   * Both dependencies come from their providers at the moment of the call, so the new use case
   * holds whatever those providers return now; this factory keeps no reference to the results.
   */
  @Override
  public GetAddressUseCase get() {
    return newInstance(getCoordinateUseCaseProvider.get(), geoCoderCompatProvider.get());
  }

  public static GetAddressUseCase_Factory create(
      Provider<GetCoordinateUseCase> getCoordinateUseCaseProvider,
      Provider<GeoCoderCompat> geoCoderCompatProvider) {
    return new GetAddressUseCase_Factory(getCoordinateUseCaseProvider, geoCoderCompatProvider);
  }

  public static GetAddressUseCase newInstance(GetCoordinateUseCase getCoordinateUseCase,
      GeoCoderCompat geoCoderCompat) {
    return new GetAddressUseCase(getCoordinateUseCase, geoCoderCompat);
  }
}
