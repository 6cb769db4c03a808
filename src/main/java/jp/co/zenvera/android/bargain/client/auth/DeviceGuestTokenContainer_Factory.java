/*
 * Builds DeviceGuestTokenContainer from the Application and a Json instance. get reads each
 * provider once per call, and newInstance passes both to the constructor.
 */
package jp.co.zenvera.android.bargain.client.auth;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The singleton scope appears only as metadata. This factory creates a new container on every get,
 * so sharing one container depends on how the component wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceGuestTokenContainer_Factory implements Factory<DeviceGuestTokenContainer> {
  private final Provider<Application> applicationProvider;

  private final Provider<Json> jsonProvider;

  private DeviceGuestTokenContainer_Factory(Provider<Application> applicationProvider,
      Provider<Json> jsonProvider) {
    this.applicationProvider = applicationProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DeviceGuestTokenContainer get() {
    // On each call, Application is fetched before Json.
    return newInstance(applicationProvider.get(), jsonProvider.get());
  }

  public static DeviceGuestTokenContainer_Factory create(Provider<Application> applicationProvider,
      Provider<Json> jsonProvider) {
    return new DeviceGuestTokenContainer_Factory(applicationProvider, jsonProvider);
  }

  public static DeviceGuestTokenContainer newInstance(Application application, Json json) {
    return new DeviceGuestTokenContainer(application, json);
  }
}
