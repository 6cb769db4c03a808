/*
 * Creates UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase for Dagger from a
 * SessionIdDataStore supplied through a provider, the same dependency type that
 * GetSessionIdUseCase_Factory uses.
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
public final class UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase_Factory implements Factory<UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase> {
  // Queried once per factory get(); whether both session-id use cases end up sharing one data
  // store depends on how SessionIdDataStore is bound, not on this factory.
  private final Provider<SessionIdDataStore> sessionIdDataStoreProvider;

  public UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase_Factory(
      Provider<SessionIdDataStore> sessionIdDataStoreProvider) {
    this.sessionIdDataStoreProvider = sessionIdDataStoreProvider;
  }

  @Override
  public UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase get() {
    // Returns a new use case on every call; nothing is cached here.
    return newInstance(sessionIdDataStoreProvider.get());
  }

  // Wraps the provider without resolving it.
  public static UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase_Factory create(
      Provider<SessionIdDataStore> sessionIdDataStoreProvider) {
    return new UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase_Factory(sessionIdDataStoreProvider);
  }

  public static UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase newInstance(
      SessionIdDataStore sessionIdDataStore) {
    return new UpdateLastForegroundTimeAndUpdateSessionIdIfNeedUseCase(sessionIdDataStore);
  }
}
