/*
 * Supplies the OAuth-qualified AuthenticatorConfiguration from the same three inputs the Backyard
 * configuration uses: an OkHttpClient, a GarageSetting and a debug flag. Only the module method it
 * calls, provideOAuthConfig, differs. create() stores the providers and get() reads them in
 * parameter order. The static method throws NullPointerException if the module returns null.
 */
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

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.OAuth")
@DaggerGenerated
public final class AuthApiDataSourceModule_ProvideOAuthConfig$backyard_client_productReleaseFactory implements Factory<AuthenticatorConfiguration> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GarageSetting> settingProvider;

  /**
   * The flag is read again on every get() call, so a provider that returns a different value later
   * changes the next configuration built.
   */
  private final Provider<Boolean> debugProvider;

  private AuthApiDataSourceModule_ProvideOAuthConfig$backyard_client_productReleaseFactory(Provider<OkHttpClient> clientProvider, Provider<GarageSetting> settingProvider, Provider<Boolean> debugProvider) {
    this.clientProvider = clientProvider;
    this.settingProvider = settingProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public AuthenticatorConfiguration get() {
    // A null Boolean from debugProvider fails on unboxing into isPlanA before the module is called.
    return provideOAuthConfig$backyard_client_productRelease(clientProvider.get(), settingProvider.get(), debugProvider.get());
  }

  public static AuthApiDataSourceModule_ProvideOAuthConfig$backyard_client_productReleaseFactory create(Provider<OkHttpClient> clientProvider, Provider<GarageSetting> settingProvider, Provider<Boolean> debugProvider) {
    return new AuthApiDataSourceModule_ProvideOAuthConfig$backyard_client_productReleaseFactory(clientProvider, settingProvider, debugProvider);
  }

  /**
   * A direct entry point that skips the providers, with debug already a primitive. Both paths end
   * in the same module call and null check.
   */
  public static AuthenticatorConfiguration provideOAuthConfig$backyard_client_productRelease(
      OkHttpClient client, GarageSetting setting, boolean debug) {
    return Preconditions.checkNotNullFromProvides(AuthApiDataSourceModule.INSTANCE.provideOAuthConfig$backyard_client_productRelease(client, setting, debug));

  }
}
