/*
 * Builds UserAgentInterceptor objects from a UserAgent: create wraps the Provider of UserAgent,
 * and each get resolves it and hands the value to newInstance, which calls the constructor. This
 * factory caches no interceptor.
 */
package jp.co.zenvera.android.bargain.client.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.client.plugin.UserAgent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final javax.inject.Provider<UserAgent> agentProvider;

  private UserAgentInterceptor_Factory(javax.inject.Provider<UserAgent> agentProvider) {
    this.agentProvider = agentProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(agentProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      javax.inject.Provider<UserAgent> agentProvider) {
    return new UserAgentInterceptor_Factory(agentProvider);
  }

  /**
   * Callers that already hold a UserAgent can use this directly, bypassing any provider.
   */
  public static UserAgentInterceptor newInstance(UserAgent agent) {
    return new UserAgentInterceptor(agent);
  }
}
