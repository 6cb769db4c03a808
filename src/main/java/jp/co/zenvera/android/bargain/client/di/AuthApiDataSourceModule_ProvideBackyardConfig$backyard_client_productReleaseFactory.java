/*
 * Supplies the Backyard-qualified AuthenticatorConfiguration by handing an OkHttpClient, a
 * GarageSetting and a debug flag to AuthApiDataSourceModule.INSTANCE. create() wraps the three
 * providers, and get() takes one value from each in parameter order. The static method forwards
 * them and turns a null module result into a NullPointerException.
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
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.Backyard")
@DaggerGenerated
public final class AuthApiDataSourceModule_ProvideBackyardConfig$backyard_client_productReleaseFactory implements Factory<AuthenticatorConfiguration> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GarageSetting> settingProvider;

  /**
   * The type is Provider<Boolean> because a provider holds objects. Its value becomes the
   * primitive debug argument of the static method.
   */
  private final Provider<Boolean> debugProvider;

  private AuthApiDataSourceModule_ProvideBackyardConfig$backyard_client_productReleaseFactory(Provider<OkHttpClient> clientProvider, Provider<GarageSetting> settingProvider, Provider<Boolean> debugProvider) {
    this.clientProvider = clientProvider;
    this.settingProvider = settingProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public AuthenticatorConfiguration get() {
    // debugProvider yields a Boolean that is unboxed into isPlanA, so a null flag throws
    // NullPointerException before the module is reached.
    return provideBackyardConfig$backyard_client_productRelease(clientProvider.get(), settingProvider.get(), debugProvider.get());
  }

  public static AuthApiDataSourceModule_ProvideBackyardConfig$backyard_client_productReleaseFactory create(Provider<OkHttpClient> clientProvider, Provider<GarageSetting> settingProvider, Provider<Boolean> debugProvider) {
    return new AuthApiDataSourceModule_ProvideBackyardConfig$backyard_client_productReleaseFactory(clientProvider, settingProvider, debugProvider);
  }

  /**
   * Can be called without any Provider, for example with debug passed directly as true. It shares
   * the same module call and null check as get().
   */
  public static AuthenticatorConfiguration provideBackyardConfig$backyard_client_productRelease(
      OkHttpClient client, GarageSetting setting, boolean debug) {
    return Preconditions.checkNotNullFromProvides(AuthApiDataSourceModule.INSTANCE.provideBackyardConfig$backyard_client_productRelease(client, setting, debug));

  }
}
