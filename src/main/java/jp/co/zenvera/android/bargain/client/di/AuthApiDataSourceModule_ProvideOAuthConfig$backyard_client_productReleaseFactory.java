package jp.co.zenvera.android.bargain.client.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.GarageSetting;
import jp.co.zenvera.android.bargain.client.auth.AuthenticatorConfiguration;

import okhttp3.OkHttpClient;

/**
 * Takes the same client, setting and flag as the backyard configuration factory but calls
 * provideOAuthAuthenticatorConfiguration instead, so the two bindings stay separate.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthApiDataSourceModule_ProvideOAuthConfig$backyard_client_productReleaseFactory implements Factory<AuthenticatorConfiguration> {
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<GarageSetting> garageSettingProvider;

  private Provider<Boolean> flagProvider;

  @Override
  public AuthenticatorConfiguration get() {
    // A null Boolean from flagProvider fails on unboxing into isPlanA before the module is called.
    return proxyProvideOAuthConfig(okHttpClientProvider.get(), garageSettingProvider.get(), flagProvider.get());
  }

  public static AuthenticatorConfiguration proxyProvideOAuthConfig(OkHttpClient okHttpClient,
      GarageSetting garageSetting, boolean isPlanA) {
    return Preconditions.checkNotNullFromProvides(AuthApiDataSourceModule.INSTANCE.provideOAuthAuthenticatorConfiguration(okHttpClient, garageSetting, isPlanA));

  }
}
