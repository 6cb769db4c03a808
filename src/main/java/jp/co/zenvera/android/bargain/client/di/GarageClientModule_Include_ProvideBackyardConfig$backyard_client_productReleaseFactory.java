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

/**
 * Despite its name, this factory produces a garage Config through provideGarageConfig, not an
 * AuthenticatorConfiguration.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarageClientModule_Include_ProvideBackyardConfig$backyard_client_productReleaseFactory implements Factory<Config> {
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<GarageSetting> garageSettingProvider;

  private Provider<Boolean> flagProvider;

  @Override
  public Config get() {
    // Providers are resolved left to right, and a null flag fails when it is unboxed into isPlanA.
    return proxyProvideBackyardConfig(okHttpClientProvider.get(), garageSettingProvider.get(), flagProvider.get());
  }

  public static Config proxyProvideBackyardConfig(OkHttpClient okHttpClient,
      GarageSetting garageSetting, boolean isPlanA) {
    return Preconditions.checkNotNullFromProvides(GarageClientModule.Include.INSTANCE.provideGarageConfig(okHttpClient, garageSetting, isPlanA));

  }
}
