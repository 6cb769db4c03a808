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
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarageClientModule_Include_ProvideDeviceGuestBackyardAccessTokenContainer$backyard_client_productReleaseFactory implements Factory<BackyardAccessTokenContainer> {
  private Provider<Application> applicationProvider;

  private Provider<Json> jsonProvider;

  @Override
  public BackyardAccessTokenContainer get() {
    return proxyProvideDeviceGuestBackyardAccessTokenContainer(applicationProvider.get(), jsonProvider.get());
  }

  /**
   * This static entry lets callers reach the module without holding this factory.
   */
  public static BackyardAccessTokenContainer proxyProvideDeviceGuestBackyardAccessTokenContainer(
      Application application, Json json) {
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideBackyardAccessTokenContainer(application, json));

  }
}
