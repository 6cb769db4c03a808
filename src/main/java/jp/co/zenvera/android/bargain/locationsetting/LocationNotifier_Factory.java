/*
 * Creates LocationNotifier objects from the application provider. get resolves the application on
 * every call and hands it to newInstance, which calls the constructor, so no notifier is cached
 * here.
 */
package jp.co.zenvera.android.bargain.locationsetting;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationNotifier_Factory implements Factory<LocationNotifier> {
  private final Provider<Application> applicationProvider;

  /**
   * Unlike the private constructors in sibling factories, this one is public, so the factory can
   * be built with or without create.
   */
  public LocationNotifier_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationNotifier get() {
    return newInstance(applicationProvider.get());
  }

  public static LocationNotifier_Factory create(Provider<Application> applicationProvider) {
    return new LocationNotifier_Factory(applicationProvider);
  }

  public static LocationNotifier newInstance(Application application) {
    return new LocationNotifier(application);
  }
}
