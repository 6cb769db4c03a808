package jp.co.zenvera.android.bargain.data.repository.useragent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.plugin.UserAgent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgentRepositoryImpl_Factory implements Factory<UserAgentRepositoryImpl> {
  private Provider<UserAgent> userAgentProvider;

  @Override
  public UserAgentRepositoryImpl get() {
    // The provider is queried on every get(), so each call returns a new repository built around
    // whatever UserAgent the provider supplies.
    return newInstance(userAgentProvider.get());
  }

  public static UserAgentRepositoryImpl newInstance(UserAgent userAgent) {
    return new UserAgentRepositoryImpl(userAgent);
  }
}
