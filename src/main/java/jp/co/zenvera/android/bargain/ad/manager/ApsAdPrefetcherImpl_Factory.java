/*
 * Dagger factory that builds ApsAdPrefetcherImpl from the Application and an ApsAdRepository, each
 * drawn from its own provider when get is called.
 */
package jp.co.zenvera.android.bargain.ad.manager;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.advertisements.aps.ApsAdRepository;

/**
 * Singleton appears only as scope metadata here. get does no caching and makes a new instance each
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApsAdPrefetcherImpl_Factory implements Factory<ApsAdPrefetcherImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApsAdRepository> apsAdRepositoryProvider;

  public ApsAdPrefetcherImpl_Factory(Provider<Application> applicationProvider,
      Provider<ApsAdRepository> apsAdRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apsAdRepositoryProvider = apsAdRepositoryProvider;
  }

  @Override
  public ApsAdPrefetcherImpl get() {
    // The Application is resolved before the repository, matching the constructor's parameter
    // order.
    return newInstance(applicationProvider.get(), apsAdRepositoryProvider.get());
  }

  // The providers are stored, not called, so creating the factory builds nothing.
  public static ApsAdPrefetcherImpl_Factory create(Provider<Application> applicationProvider,
      Provider<ApsAdRepository> apsAdRepositoryProvider) {
    return new ApsAdPrefetcherImpl_Factory(applicationProvider, apsAdRepositoryProvider);
  }

  public static ApsAdPrefetcherImpl newInstance(Application application,
      ApsAdRepository apsAdRepository) {
    return new ApsAdPrefetcherImpl(application, apsAdRepository);
  }
}
