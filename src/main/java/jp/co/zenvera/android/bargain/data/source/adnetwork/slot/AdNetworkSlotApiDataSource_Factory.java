/*
 * Builds AdNetworkSlotApiDataSource from a kotlinx Json instance and a BackyardClientManager.
 * create() stores the two providers, and each get() resolves Json first and then the manager. Both
 * are passed to newInstance() in that order.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

/**
 * There is no scope, so each get() yields a separate data source. The Json and manager it receives
 * may still be shared objects, depending on their own bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdNetworkSlotApiDataSource_Factory implements Factory<AdNetworkSlotApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private AdNetworkSlotApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AdNetworkSlotApiDataSource get() {
    return newInstance(jsonProvider.get(), managerProvider.get());
  }

  public static AdNetworkSlotApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new AdNetworkSlotApiDataSource_Factory(jsonProvider, managerProvider);
  }

  public static AdNetworkSlotApiDataSource newInstance(Json json, BackyardClientManager manager) {
    return new AdNetworkSlotApiDataSource(json, manager);
  }
}
