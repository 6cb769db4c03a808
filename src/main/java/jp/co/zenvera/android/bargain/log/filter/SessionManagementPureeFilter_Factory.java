/*
 * Dagger factory for SessionManagementPureeFilter, built from Gson and a SessionIdDataStore. get()
 * resolves both providers on each call and passes them to newInstance, which calls the
 * constructor. The Singleton scope in the metadata is applied by the component, not here.
 */
package jp.co.zenvera.android.bargain.log.filter;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionManagementPureeFilter_Factory implements Factory<SessionManagementPureeFilter> {
  private final Provider<Gson> gsonProvider;

  // Provides the session id store that the filter is constructed with.
  private final Provider<SessionIdDataStore> storeProvider;

  public SessionManagementPureeFilter_Factory(Provider<Gson> gsonProvider,
      Provider<SessionIdDataStore> storeProvider) {
    this.gsonProvider = gsonProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SessionManagementPureeFilter get() {
    // Gson goes first and the store second, matching the constructor. The two have distinct types,
    // so swapping them would not compile.
    return newInstance(gsonProvider.get(), storeProvider.get());
  }

  public static SessionManagementPureeFilter_Factory create(Provider<Gson> gsonProvider,
      Provider<SessionIdDataStore> storeProvider) {
    return new SessionManagementPureeFilter_Factory(gsonProvider, storeProvider);
  }

  public static SessionManagementPureeFilter newInstance(Gson gson,
      SessionIdDataStore sessionIdDataStore) {
    return new SessionManagementPureeFilter(gson, sessionIdDataStore);
  }
}
