/*
 * Builds the ZenveraUser-qualified BackyardAccessTokenContainer by passing the Application and a
 * Json instance to GarageClientModule.Include.INSTANCE. Each get() reads both providers and calls
 * the module. The Singleton scope recorded in @ScopeMetadata is not applied inside this class,
 * which holds no instance.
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
 * Zenvera-user token container with the same Application and Json inputs as the device-guest one.
 * The two are told apart only by calling provideZenveraUserAccessTokenContainer.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser")
@DaggerGenerated
public final class GarageClientModule_Include_ProvideZenveraUserBackyardAccessTokenContainer$backyard_client_productReleaseFactory implements Factory<BackyardAccessTokenContainer> {
  private final Provider<Application> applicationProvider;

  private final Provider<Json> jsonProvider;

  private GarageClientModule_Include_ProvideZenveraUserBackyardAccessTokenContainer$backyard_client_productReleaseFactory(Provider<Application> applicationProvider, Provider<Json> jsonProvider) {
    this.applicationProvider = applicationProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public BackyardAccessTokenContainer get() {
    // Both inputs come from their providers on every call. A null Application or Json is passed to
    // the module without a check here; only the returned container is null-checked.
    return provideZenveraUserBackyardAccessTokenContainer$backyard_client_productRelease(applicationProvider.get(), jsonProvider.get());
  }

  public static GarageClientModule_Include_ProvideZenveraUserBackyardAccessTokenContainer$backyard_client_productReleaseFactory create(Provider<Application> applicationProvider, Provider<Json> jsonProvider) {
    return new GarageClientModule_Include_ProvideZenveraUserBackyardAccessTokenContainer$backyard_client_productReleaseFactory(applicationProvider, jsonProvider);
  }

  public static BackyardAccessTokenContainer provideZenveraUserBackyardAccessTokenContainer$backyard_client_productRelease(
      Application application, Json json) {
    // checkNotNullFromProvides returns its argument unchanged when it is not null, so the module's
    // container goes straight back to the caller.
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideZenveraUserBackyardAccessTokenContainer$backyard_client_productRelease(application, json));

  }
}
