/*
 * Supplies LocationRuntimePermissionLevel by calling providesRuntimePermissionLevel on the
 * LocationSettingModule INSTANCE with the application. get resolves the application provider on
 * every call and forwards to the static method. Nothing is cached, so each get repeats the module
 * call.
 */
package jp.co.zenvera.android.bargain.locationsetting.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSettingModule_ProvidesRuntimePermissionLevelFactory implements Factory<LocationRuntimePermissionLevel> {
  private final Provider<Application> applicationProvider;

  /**
   * The constructor is private, so the factory is built only through create.
   */
  private LocationSettingModule_ProvidesRuntimePermissionLevelFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationRuntimePermissionLevel get() {
    return providesRuntimePermissionLevel(applicationProvider.get());
  }

  public static LocationSettingModule_ProvidesRuntimePermissionLevelFactory create(Provider<Application> applicationProvider) {
    return new LocationSettingModule_ProvidesRuntimePermissionLevelFactory(applicationProvider);
  }

  /**
   * Static, so a caller that already holds an application can skip the provider. The call goes
   * through the module's shared INSTANCE field.
   */
  public static LocationRuntimePermissionLevel providesRuntimePermissionLevel(
      Application application) {
    // The module result goes through Preconditions.checkNotNullFromProvides before returning, so get() and direct static
    // callers see the same outcome.
    return Preconditions.checkNotNullFromProvides(LocationSettingModule.INSTANCE.providesRuntimePermissionLevel(application));
  }
}
