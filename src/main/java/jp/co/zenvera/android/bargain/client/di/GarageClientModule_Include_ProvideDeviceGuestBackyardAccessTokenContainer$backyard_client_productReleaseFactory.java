/*
 * Builds the device-guest BackyardAccessTokenContainer from the Application and a Json instance
 * through GarageClientModule.Include.INSTANCE. @ScopeMetadata records javax.inject.Singleton, yet
 * get() keeps no instance of its own and reaches the module on every call. Any reuse of a single
 * container must therefore come from whatever holds this factory.
 */
package jp.co.zenvera.android.bargain.client.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer;

import kotlinx.serialization.json.Json;

/**
 * Builds the device-guest token container from the Application and Json. It takes the same inputs
 * as the Zenvera-user container, so only the module method called keeps the two apart.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest")
@DaggerGenerated
public final class GarageClientModule_Include_ProvideDeviceGuestBackyardAccessTokenContainer$backyard_client_productReleaseFactory implements Factory<BackyardAccessTokenContainer> {
  private final Provider<Application> applicationProvider;

  private final Provider<Json> jsonProvider;

  private GarageClientModule_Include_ProvideDeviceGuestBackyardAccessTokenContainer$backyard_client_productReleaseFactory(Provider<Application> applicationProvider, Provider<Json> jsonProvider) {
    this.applicationProvider = applicationProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public BackyardAccessTokenContainer get() {
    // The Application is fetched before the Json, following argument order. If the application
    // provider throws, the Json lookup is skipped.
    return provideDeviceGuestBackyardAccessTokenContainer$backyard_client_productRelease(applicationProvider.get(), jsonProvider.get());
  }

  /**
   * The constructor is private, so create() is the only way to get an instance.
   */
  public static GarageClientModule_Include_ProvideDeviceGuestBackyardAccessTokenContainer$backyard_client_productReleaseFactory create(Provider<Application> applicationProvider, Provider<Json> jsonProvider) {
    return new GarageClientModule_Include_ProvideDeviceGuestBackyardAccessTokenContainer$backyard_client_productReleaseFactory(applicationProvider, jsonProvider);
  }

  public static BackyardAccessTokenContainer provideDeviceGuestBackyardAccessTokenContainer$backyard_client_productRelease(
      Application application, Json json) {
    // The module result is null-checked and returned as is. Each call to this static method yields
    // whatever the module builds, with no caching.
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideDeviceGuestBackyardAccessTokenContainer$backyard_client_productRelease(application, json));

  }
}
