/*
 * Creates ReservationLinksRepositoryImpl objects for Dagger from a ReservationLinksDataSource held
 * behind a Provider.
 */
package jp.co.zenvera.android.bargain.data.repository.reservationlinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.reservationlinks.ReservationLinksDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationLinksRepositoryImpl_Factory implements Factory<ReservationLinksRepositoryImpl> {
  /**
   * Held unresolved so the data source is looked up per request rather than when the factory is
   * made.
   */
  private final Provider<ReservationLinksDataSource> reservationLinksDataSourceProvider;

  private ReservationLinksRepositoryImpl_Factory(
      Provider<ReservationLinksDataSource> reservationLinksDataSourceProvider) {
    this.reservationLinksDataSourceProvider = reservationLinksDataSourceProvider;
  }

  @Override
  public ReservationLinksRepositoryImpl get() {
    // Fetches the data source and constructs a new repository on every invocation; the factory
    // keeps no state beyond the provider.
    return newInstance(reservationLinksDataSourceProvider.get());
  }

  /**
   * Factory instances come only from here, as the constructor is private.
   */
  public static ReservationLinksRepositoryImpl_Factory create(
      Provider<ReservationLinksDataSource> reservationLinksDataSourceProvider) {
    return new ReservationLinksRepositoryImpl_Factory(reservationLinksDataSourceProvider);
  }

  public static ReservationLinksRepositoryImpl newInstance(
      ReservationLinksDataSource reservationLinksDataSource) {
    return new ReservationLinksRepositoryImpl(reservationLinksDataSource);
  }
}
