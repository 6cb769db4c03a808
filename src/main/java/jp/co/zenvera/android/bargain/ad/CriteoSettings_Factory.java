/*
 * Dagger factory that builds CriteoSettings from the Application supplied by its provider.
 */
package jp.co.zenvera.android.bargain.ad;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata here. get itself builds a new CriteoSettings on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CriteoSettings_Factory implements Factory<CriteoSettings> {
  private final Provider<Application> applicationProvider;

  public CriteoSettings_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CriteoSettings get() {
    return newInstance(applicationProvider.get());
  }

  public static CriteoSettings_Factory create(Provider<Application> applicationProvider) {
    return new CriteoSettings_Factory(applicationProvider);
  }

  // Builds from an Application already in hand, with no provider involved.
  public static CriteoSettings newInstance(Application application) {
    return new CriteoSettings(application);
  }
}
