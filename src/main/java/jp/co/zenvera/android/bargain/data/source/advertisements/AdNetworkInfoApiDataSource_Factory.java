/*
 * Builds AdNetworkInfoApiDataSource from a Gson instance, a BackyardClientManager and a
 * BackyardPathConverter, unlike the neighbouring API sources that take a kotlinx Json. create()
 * keeps a provider for each. get() resolves them in that order and passes the values to
 * newInstance().
 */
package jp.co.zenvera.android.bargain.data.source.advertisements;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

/**
 * Without a scope, every get() call constructs a separate data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdNetworkInfoApiDataSource_Factory implements Factory<AdNetworkInfoApiDataSource> {
  /**
   * Gson is requested afresh on every get(), and whether the same Gson object comes back depends
   * on its binding.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  private AdNetworkInfoApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public AdNetworkInfoApiDataSource get() {
    return newInstance(gsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static AdNetworkInfoApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new AdNetworkInfoApiDataSource_Factory(gsonProvider, managerProvider, converterProvider);
  }

  /**
   * Usable directly when the caller already holds all three values.
   */
  public static AdNetworkInfoApiDataSource newInstance(Gson gson, BackyardClientManager manager,
      BackyardPathConverter converter) {
    return new AdNetworkInfoApiDataSource(gson, manager, converter);
  }
}
