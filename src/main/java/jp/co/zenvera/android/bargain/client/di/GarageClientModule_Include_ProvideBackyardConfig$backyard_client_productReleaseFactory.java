/*
 * Supplies the garage library's Config by passing an OkHttpClient, a GarageSetting and a debug
 * flag to GarageClientModule.Include.INSTANCE. Its inputs match those of the two
 * AuthenticatorConfiguration factories, but the result type is Config and @QualifierMetadata lists
 * no qualifier.
 */
package jp.co.zenvera.android.bargain.client.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.GarageSetting;
import jp.co.zenvera.android.garage.Config;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarageClientModule_Include_ProvideBackyardConfig$backyard_client_productReleaseFactory implements Factory<Config> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GarageSetting> settingProvider;

  private final Provider<Boolean> debugProvider;

  private GarageClientModule_Include_ProvideBackyardConfig$backyard_client_productReleaseFactory(Provider<OkHttpClient> clientProvider, Provider<GarageSetting> settingProvider, Provider<Boolean> debugProvider) {
    this.clientProvider = clientProvider;
    this.settingProvider = settingProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public Config get() {
    // debugProvider.get() returns a Boolean, which is unboxed into the boolean parameter. A null
    // flag therefore throws NullPointerException before the module runs. The providers are called
    // in argument order.
    return provideBackyardConfig$backyard_client_productRelease(clientProvider.get(), settingProvider.get(), debugProvider.get());
  }

  public static GarageClientModule_Include_ProvideBackyardConfig$backyard_client_productReleaseFactory create(Provider<OkHttpClient> clientProvider, Provider<GarageSetting> settingProvider, Provider<Boolean> debugProvider) {
    return new GarageClientModule_Include_ProvideBackyardConfig$backyard_client_productReleaseFactory(clientProvider, settingProvider, debugProvider);
  }

  public static Config provideBackyardConfig$backyard_client_productRelease(
      OkHttpClient client, GarageSetting setting, boolean debug) {
    // If the module returns a null Config, it becomes a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideBackyardConfig$backyard_client_productRelease(client, setting, debug));

  }
}
