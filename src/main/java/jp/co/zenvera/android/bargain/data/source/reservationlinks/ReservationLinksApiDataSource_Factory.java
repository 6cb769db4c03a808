/*
 * Builds ReservationLinksApiDataSource objects from a Json instance and a BackyardClientManager,
 * each reached through a javax.inject Provider. get() resolves the Json provider first and the
 * manager second, then delegates to newInstance. Every call yields a new data source, and the
 * factory holds no state besides the two providers.
 */
package jp.co.zenvera.android.bargain.data.source.reservationlinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationLinksApiDataSource_Factory implements Factory<ReservationLinksApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  public ReservationLinksApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    // Stored without checks, so a null provider fails only when get() dereferences it.
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ReservationLinksApiDataSource get() {
    return newInstance(jsonProvider.get(), managerProvider.get());
  }

  public static ReservationLinksApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new ReservationLinksApiDataSource_Factory(jsonProvider, managerProvider);
  }

  public static ReservationLinksApiDataSource newInstance(Json json,
      BackyardClientManager manager) {
    return new ReservationLinksApiDataSource(json, manager);
  }
}
