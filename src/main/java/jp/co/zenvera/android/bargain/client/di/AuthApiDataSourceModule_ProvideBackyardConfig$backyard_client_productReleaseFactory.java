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
 * Supplies the backyard AuthenticatorConfiguration by calling
 * provideBackyardAuthenticatorConfiguration anew on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthApiDataSourceModule_ProvideBackyardConfig$backyard_client_productReleaseFactory implements Factory<AuthenticatorConfiguration> {
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<GarageSetting> garageSettingProvider;

  private Provider<Boolean> flagProvider;

  @Override
  public AuthenticatorConfiguration get() {
    // flagProvider yields a Boolean that is unboxed into isPlanA, so a null flag throws
    // NullPointerException before the module is reached.
    return proxyProvideBackyardConfig(okHttpClientProvider.get(), garageSettingProvider.get(), flagProvider.get());
  }

  public static AuthenticatorConfiguration proxyProvideBackyardConfig(OkHttpClient okHttpClient,
      GarageSetting garageSetting, boolean isPlanA) {
    return Preconditions.checkNotNullFromProvides(AuthApiDataSourceModule.INSTANCE.provideBackyardAuthenticatorConfiguration(okHttpClient, garageSetting, isPlanA));

  }
}
