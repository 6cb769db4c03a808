/*
 * Builds InternetActivityCheckInterceptor objects for dependency injection: create stores a
 * Provider of Application, and each get asks it for the Application and passes that to
 * newInstance, which calls the constructor. Nothing is cached here, so every get returns a new
 * interceptor.
 */
package jp.co.zenvera.android.bargain.client.interceptor;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternetActivityCheckInterceptor_Factory implements Factory<InternetActivityCheckInterceptor> {
  private final javax.inject.Provider<Application> applicationProvider;

  private InternetActivityCheckInterceptor_Factory(
      javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InternetActivityCheckInterceptor get() {
    // The provider is read on each call, not in the constructor.
    return newInstance(applicationProvider.get());
  }

  public static InternetActivityCheckInterceptor_Factory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new InternetActivityCheckInterceptor_Factory(applicationProvider);
  }

  public static InternetActivityCheckInterceptor newInstance(Application application) {
    return new InternetActivityCheckInterceptor(application);
  }
}
