/*
 * Builds AdNetworkTargetingApiDataSource from three dependencies: a kotlinx Json, a
 * BackyardClientManager and a BackyardPathConverter. create() stores one provider for each. get()
 * resolves them in that order before newInstance() passes the three values to the constructor.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.target;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

/**
 * The factory is unscoped, so each get() produces a new data source. The three dependencies may or
 * may not be shared, depending on their own bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdNetworkTargetingApiDataSource_Factory implements Factory<AdNetworkTargetingApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  private AdNetworkTargetingApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public AdNetworkTargetingApiDataSource get() {
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static AdNetworkTargetingApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new AdNetworkTargetingApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  /**
   * Parameter order must match the constructor. The three types differ, so a mismatch would fail
   * to compile rather than silently swap values.
   */
  public static AdNetworkTargetingApiDataSource newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new AdNetworkTargetingApiDataSource(json, manager, converter);
  }
}
