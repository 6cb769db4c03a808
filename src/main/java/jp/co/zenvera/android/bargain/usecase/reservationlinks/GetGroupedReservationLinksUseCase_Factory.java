/*
 * Produces GetGroupedReservationLinksUseCase for Dagger by resolving a ReservationLinksRepository
 * from its provider and passing it to the use case's single-argument constructor.
 */
package jp.co.zenvera.android.bargain.usecase.reservationlinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.reservationlinks.ReservationLinksRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGroupedReservationLinksUseCase_Factory implements Factory<GetGroupedReservationLinksUseCase> {
  // Deferred dependency; its get() runs once per factory get(), and whether that returns a shared
  // or a fresh repository depends on how the provider is bound, not on this factory.
  private final Provider<ReservationLinksRepository> reservationLinksRepositoryProvider;

  public GetGroupedReservationLinksUseCase_Factory(
      Provider<ReservationLinksRepository> reservationLinksRepositoryProvider) {
    this.reservationLinksRepositoryProvider = reservationLinksRepositoryProvider;
  }

  @Override
  public GetGroupedReservationLinksUseCase get() {
    // Each call builds a new use case; the factory itself caches nothing.
    return newInstance(reservationLinksRepositoryProvider.get());
  }

  public static GetGroupedReservationLinksUseCase_Factory create(
      Provider<ReservationLinksRepository> reservationLinksRepositoryProvider) {
    return new GetGroupedReservationLinksUseCase_Factory(reservationLinksRepositoryProvider);
  }

  // Same construction as get(), but from a repository the caller has already resolved.
  public static GetGroupedReservationLinksUseCase newInstance(
      ReservationLinksRepository reservationLinksRepository) {
    return new GetGroupedReservationLinksUseCase(reservationLinksRepository);
  }
}
