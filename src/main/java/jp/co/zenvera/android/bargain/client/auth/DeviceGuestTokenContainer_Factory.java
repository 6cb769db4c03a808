package jp.co.zenvera.android.bargain.client.auth;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Each get() builds a separate DeviceGuestTokenContainer from the Application and Json providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceGuestTokenContainer_Factory implements Factory<DeviceGuestTokenContainer> {
  private Provider<Application> applicationProvider;

  private Provider<Json> jsonProvider;

  @Override
  public DeviceGuestTokenContainer get() {
    return newInstance(applicationProvider.get(), jsonProvider.get());
  }

  public static DeviceGuestTokenContainer newInstance(Application application, Json json) {
    return new DeviceGuestTokenContainer(application, json);
  }
}
