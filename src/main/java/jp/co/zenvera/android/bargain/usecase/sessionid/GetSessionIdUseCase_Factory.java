/*
 * Supplies GetSessionIdUseCase to Dagger, handing it a SessionIdDataStore obtained from a provider
 * each time get() runs.
 */
package jp.co.zenvera.android.bargain.usecase.sessionid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSessionIdUseCase_Factory implements Factory<GetSessionIdUseCase> {
  // Resolved lazily: the data store is requested from this provider on every get(), not when the
  // factory is built.
  private final Provider<SessionIdDataStore> sessionIdDataStoreProvider;

  public GetSessionIdUseCase_Factory(Provider<SessionIdDataStore> sessionIdDataStoreProvider) {
    this.sessionIdDataStoreProvider = sessionIdDataStoreProvider;
  }

  @Override
  public GetSessionIdUseCase get() {
    return newInstance(sessionIdDataStoreProvider.get());
  }

  public static GetSessionIdUseCase_Factory create(
      Provider<SessionIdDataStore> sessionIdDataStoreProvider) {
    return new GetSessionIdUseCase_Factory(sessionIdDataStoreProvider);
  }

  // Builds the use case from an existing data store without going through the provider.
  public static GetSessionIdUseCase newInstance(SessionIdDataStore sessionIdDataStore) {
    return new GetSessionIdUseCase(sessionIdDataStore);
  }
}
