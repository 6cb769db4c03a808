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

/**
 * Builds an AuthApiDataSource from the setting, the Json instance and two
 * AuthenticatorConfiguration values. Every get() calls the module again, so nothing is cached
 * here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthApiDataSourceModule_ProvideBackyardAuthApiDataSource$backyard_client_productReleaseFactory implements Factory<AuthApiDataSource> {
  private Provider<GarageSetting> garageSettingProvider;

  private Provider<Json> jsonProvider;

  private Provider<AuthenticatorConfiguration> configurationProvider;

  private Provider<AuthenticatorConfiguration> secondConfigurationProvider;

  @Override
  public AuthApiDataSource get() {
    return proxyProvideBackyardAuthApiDataSource(garageSettingProvider.get(), jsonProvider.get(), configurationProvider.get(), secondConfigurationProvider.get());
  }

  /**
   * Both configuration parameters have the same type, so swapping them still compiles. Their order
   * must match provideAuthApiDataSource.
   */
  public static AuthApiDataSource proxyProvideBackyardAuthApiDataSource(GarageSetting garageSetting,
      Json json, AuthenticatorConfiguration configuration,
      AuthenticatorConfiguration secondConfiguration) {
    return Preconditions.checkNotNullFromProvides(AuthApiDataSourceModule.INSTANCE.provideAuthApiDataSource(garageSetting, json, configuration, secondConfiguration));

  }
}
