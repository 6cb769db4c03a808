/*
 * Creates OutLogendActivityLogs objects from a Gson provider and a LogendClient provider. create
 * keeps the two providers. Each get resolves both and passes them to newInstance, which calls the
 * constructor with Gson first.
 */
package jp.co.zenvera.android.bargain.legacy.log.plugin;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.LogendClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutLogendActivityLogs_Factory implements Factory<OutLogendActivityLogs> {
  private final Provider<Gson> gsonProvider;

  private final Provider<LogendClient> clientProvider;

  private OutLogendActivityLogs_Factory(Provider<Gson> gsonProvider,
      Provider<LogendClient> clientProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OutLogendActivityLogs get() {
    // Gson is resolved before the client on every call. Because this class keeps no instance, each
    // call returns a new OutLogendActivityLogs.
    return newInstance(gsonProvider.get(), clientProvider.get());
  }

  public static OutLogendActivityLogs_Factory create(Provider<Gson> gsonProvider,
      Provider<LogendClient> clientProvider) {
    return new OutLogendActivityLogs_Factory(gsonProvider, clientProvider);
  }

  public static OutLogendActivityLogs newInstance(Gson gson, LogendClient client) {
    return new OutLogendActivityLogs(gson, client);
  }
}
