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
 * Zenvera-user token container with the same Application and Json inputs as the device-guest one.
 * The two are told apart only by calling provideZenveraUserAccessTokenContainer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarageClientModule_Include_ProvideZenveraUserBackyardAccessTokenContainer$backyard_client_productReleaseFactory implements Factory<BackyardAccessTokenContainer> {
  private Provider<Application> applicationProvider;

  private Provider<Json> jsonProvider;

  @Override
  public BackyardAccessTokenContainer get() {
    // Nothing is kept between calls, so each get() asks the module for a container.
    return proxyProvideZenveraUserBackyardAccessTokenContainer(applicationProvider.get(), jsonProvider.get());
  }

  public static BackyardAccessTokenContainer proxyProvideZenveraUserBackyardAccessTokenContainer(
      Application application, Json json) {
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideZenveraUserAccessTokenContainer(application, json));

  }
}
