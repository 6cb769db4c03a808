/*
 * Supplies the cache parent directory File by taking the Application from its provider and passing
 * it to RepositoryModule.Include. Each create() call makes a new factory because it holds a
 * dependency, unlike the holder-based factories.
 */
package jp.co.zenvera.android.bargain.data.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_Include_ProvideCacheParentDir$data_productReleaseFactory implements Factory<File> {
  private final Provider<Application> applicationProvider;

  private RepositoryModule_Include_ProvideCacheParentDir$data_productReleaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application is fetched only when a File is requested, not when the factory is built.
    return provideCacheParentDir$data_productRelease(applicationProvider.get());
  }

  public static RepositoryModule_Include_ProvideCacheParentDir$data_productReleaseFactory create(Provider<Application> applicationProvider) {
    return new RepositoryModule_Include_ProvideCacheParentDir$data_productReleaseFactory(applicationProvider);
  }

  public static File provideCacheParentDir$data_productRelease(Application application) {
    // If the module returns a null File, this throws instead of passing null to consumers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Include.INSTANCE.provideCacheParentDir$data_productRelease(application));
  }
}
