/*
 * Builds UserAgentRepositoryImpl from a UserAgent provider. create() wraps the provider, and each
 * get() resolves it and hands the value to newInstance().
 */
package jp.co.zenvera.android.bargain.data.repository.useragent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.plugin.UserAgent;

/**
 * The factory is unscoped and caches nothing, so every get() call constructs a new repository
 * around a freshly requested UserAgent.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgentRepositoryImpl_Factory implements Factory<UserAgentRepositoryImpl> {
  private final Provider<UserAgent> userAgentProvider;

  private UserAgentRepositoryImpl_Factory(Provider<UserAgent> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public UserAgentRepositoryImpl get() {
    return newInstance(userAgentProvider.get());
  }

  public static UserAgentRepositoryImpl_Factory create(Provider<UserAgent> userAgentProvider) {
    return new UserAgentRepositoryImpl_Factory(userAgentProvider);
  }

  /**
   * Lets callers that already hold a UserAgent build the repository without a provider.
   */
  public static UserAgentRepositoryImpl newInstance(UserAgent userAgent) {
    return new UserAgentRepositoryImpl(userAgent);
  }
}
