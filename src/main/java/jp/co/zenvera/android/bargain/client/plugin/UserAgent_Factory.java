package jp.co.zenvera.android.bargain.client.plugin;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgent_Factory implements Factory<UserAgent> {
  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Integer> versionProvider;

  @Override
  public UserAgent get() {
    // The Integer from versionProvider is unboxed to int here, so a null version throws
    // NullPointerException.
    return newInstance(applicationProvider.get(), versionProvider.get());
  }

  public static UserAgent newInstance(Application application, int version) {
    return new UserAgent(application, version);
  }
}
