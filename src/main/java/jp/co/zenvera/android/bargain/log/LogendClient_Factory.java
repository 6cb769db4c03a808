/*
 * Dagger factory that builds a LogendClient from an OkHttpClient, a UserAgent and an endpoint
 * String bound under the LogEndUrl qualifier. Each get() call asks every provider for a value and
 * passes the three values to newInstance. Nothing is cached here, and the ScopeMetadata names no
 * scope, so each call to get() produces a new client.
 */
package jp.co.zenvera.android.bargain.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.plugin.UserAgent;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.LogEndUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogendClient_Factory implements Factory<LogendClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<UserAgent> userAgentProvider;

  private final Provider<String> stringProvider;

  public LogendClient_Factory(Provider<OkHttpClient> clientProvider,
      Provider<UserAgent> userAgentProvider, Provider<String> stringProvider) {
    this.clientProvider = clientProvider;
    this.userAgentProvider = userAgentProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LogendClient get() {
    // Argument order matters. The third provider's String becomes the endpoint parameter, so it
    // must be the LogEndUrl-qualified binding.
    return newInstance(clientProvider.get(), userAgentProvider.get(), stringProvider.get());
  }

  public static LogendClient_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<UserAgent> userAgentProvider, Provider<String> stringProvider) {
    return new LogendClient_Factory(clientProvider, userAgentProvider, stringProvider);
  }

  public static LogendClient newInstance(OkHttpClient client, UserAgent userAgent, String endpoint) {
    return new LogendClient(client, userAgent, endpoint);
  }
}
