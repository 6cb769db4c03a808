/*
 * Creates UserAgent objects from the Application and an Integer version code, each read from its
 * own provider on every get call and passed to newInstance. create only stores the two providers,
 * and get builds a new UserAgent each time, so the Singleton scope named in the metadata is not
 * applied in this class.
 */
package jp.co.zenvera.android.bargain.client.plugin;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
public final class UserAgent_Factory implements Factory<UserAgent> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<Integer> versionProvider;

  private UserAgent_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Integer> versionProvider) {
    this.applicationProvider = applicationProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public UserAgent get() {
    // The Integer is unboxed to int here, so a null version would throw NullPointerException.
    return newInstance(applicationProvider.get(), versionProvider.get());
  }

  public static UserAgent_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Integer> versionProvider) {
    return new UserAgent_Factory(applicationProvider, versionProvider);
  }

  public static UserAgent newInstance(Application application, int version) {
    return new UserAgent(application, version);
  }
}
