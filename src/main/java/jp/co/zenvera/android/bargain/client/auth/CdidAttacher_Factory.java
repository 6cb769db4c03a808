/*
 * Builds CdidAttacher from the Application and a CdidProvider. create stores both providers, get
 * fetches each once per call, and newInstance passes them to the constructor.
 */
package jp.co.zenvera.android.bargain.client.auth;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.util.CdidProvider;

/**
 * Although the metadata marks it as a singleton, the factory keeps no instance. Reuse depends on
 * how the component wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CdidAttacher_Factory implements Factory<CdidAttacher> {
  private final Provider<Application> applicationProvider;

  private final Provider<CdidProvider> cdidProvider;

  private CdidAttacher_Factory(Provider<Application> applicationProvider,
      Provider<CdidProvider> cdidProvider) {
    this.applicationProvider = applicationProvider;
    this.cdidProvider = cdidProvider;
  }

  @Override
  public CdidAttacher get() {
    // On each call, the Application provider is read before the CdidProvider provider.
    return newInstance(applicationProvider.get(), cdidProvider.get());
  }

  public static CdidAttacher_Factory create(Provider<Application> applicationProvider,
      Provider<CdidProvider> cdidProvider) {
    return new CdidAttacher_Factory(applicationProvider, cdidProvider);
  }

  public static CdidAttacher newInstance(Application application, CdidProvider cdidProvider) {
    return new CdidAttacher(application, cdidProvider);
  }
}
