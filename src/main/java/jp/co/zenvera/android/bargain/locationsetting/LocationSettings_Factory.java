/*
 * Builds LocationSettings from the application and a LocationRuntimePermissionLevel, each supplied
 * by its own provider. get fetches both, the application first, and passes them to newInstance.
 * ScopeMetadata names javax.inject.Singleton, but this factory holds no cache and builds a new
 * object on every get.
 */
package jp.co.zenvera.android.bargain.locationsetting;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationSettings_Factory implements Factory<LocationSettings> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocationRuntimePermissionLevel> levelProvider;

  public LocationSettings_Factory(Provider<Application> applicationProvider,
      Provider<LocationRuntimePermissionLevel> levelProvider) {
    this.applicationProvider = applicationProvider;
    this.levelProvider = levelProvider;
  }

  @Override
  public LocationSettings get() {
    // A failure in either provider stops construction. The level provider is asked only after the
    // application provider returns.
    return newInstance(applicationProvider.get(), levelProvider.get());
  }

  public static LocationSettings_Factory create(Provider<Application> applicationProvider,
      Provider<LocationRuntimePermissionLevel> levelProvider) {
    return new LocationSettings_Factory(applicationProvider, levelProvider);
  }

  public static LocationSettings newInstance(Application application,
      LocationRuntimePermissionLevel level) {
    return new LocationSettings(application, level);
  }
}
