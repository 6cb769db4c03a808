/*
 * Supplies an AuthApiDataSource from a GarageSetting, a Json instance and two
 * AuthenticatorConfiguration values, which it passes to AuthApiDataSourceModule.INSTANCE. create()
 * takes the four providers. Each get() fetches all four again and hands them to the static provide
 * method, which does the module call.
 */
package jp.co.zenvera.android.bargain.client.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.GarageSetting;
import jp.co.zenvera.android.bargain.client.auth.AuthApiDataSource;
import jp.co.zenvera.android.bargain.client.auth.AuthenticatorConfiguration;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata({
    "jp.co.zenvera.android.bargain.client.di.qualifier.Backyard",
    "jp.co.zenvera.android.bargain.client.di.qualifier.OAuth"
})
@DaggerGenerated
public final class AuthApiDataSourceModule_ProvideBackyardAuthApiDataSource$backyard_client_productReleaseFactory implements Factory<AuthApiDataSource> {
  private final Provider<GarageSetting> settingProvider;

  private final Provider<Json> jsonProvider;

  // Backyard and OAuth are the two qualifiers listed on the class. Both configurations have the
  // same type, so only their position tells them apart. create() must receive the Backyard
  // provider third and the OAuth provider fourth, and swapping them still compiles.
  private final Provider<AuthenticatorConfiguration> backyardConfigProvider;

  private final Provider<AuthenticatorConfiguration> oAuthConfigProvider;

  private AuthApiDataSourceModule_ProvideBackyardAuthApiDataSource$backyard_client_productReleaseFactory(Provider<GarageSetting> settingProvider, Provider<Json> jsonProvider, Provider<AuthenticatorConfiguration> backyardConfigProvider, Provider<AuthenticatorConfiguration> oAuthConfigProvider) {
    this.settingProvider = settingProvider;
    this.jsonProvider = jsonProvider;
    this.backyardConfigProvider = backyardConfigProvider;
    this.oAuthConfigProvider = oAuthConfigProvider;
  }

  @Override
  public AuthApiDataSource get() {
    // Java evaluates the arguments left to right, so the providers run in parameter order. If one
    // of them throws, the later ones are never called. The factory caches nothing, so every call
    // reaches the module again.
    return provideBackyardAuthApiDataSource$backyard_client_productRelease(settingProvider.get(), jsonProvider.get(), backyardConfigProvider.get(), oAuthConfigProvider.get());
  }

  public static AuthApiDataSourceModule_ProvideBackyardAuthApiDataSource$backyard_client_productReleaseFactory create(Provider<GarageSetting> settingProvider, Provider<Json> jsonProvider, Provider<AuthenticatorConfiguration> backyardConfigProvider, Provider<AuthenticatorConfiguration> oAuthConfigProvider) {
    return new AuthApiDataSourceModule_ProvideBackyardAuthApiDataSource$backyard_client_productReleaseFactory(settingProvider, jsonProvider, backyardConfigProvider, oAuthConfigProvider);
  }

  public static AuthApiDataSource provideBackyardAuthApiDataSource$backyard_client_productRelease(
      GarageSetting setting, Json json, AuthenticatorConfiguration backyardConfig, AuthenticatorConfiguration oAuthConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Callers of
    // this method therefore never receive a null data source.
    return Preconditions.checkNotNullFromProvides(AuthApiDataSourceModule.INSTANCE.provideBackyardAuthApiDataSource$backyard_client_productRelease(setting, json, backyardConfig, oAuthConfig));

  }
}
