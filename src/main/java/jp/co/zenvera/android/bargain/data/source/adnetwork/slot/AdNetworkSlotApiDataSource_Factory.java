package jp.co.zenvera.android.bargain.data.source.adnetwork.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdNetworkSlotApiDataSource_Factory implements Factory<AdNetworkSlotApiDataSource> {
  private Provider<Json> jsonProvider;

  private Provider<BackyardClientManager> managerProvider;

  @Override
  public AdNetworkSlotApiDataSource get() {
    // Java evaluates the arguments left to right, Json first and then the client manager. Each
    // get() pulls both afresh and returns a new data source.
    return newInstance(jsonProvider.get(), managerProvider.get());
  }

  public static AdNetworkSlotApiDataSource newInstance(Json json, BackyardClientManager manager) {
    return new AdNetworkSlotApiDataSource(json, manager);
  }
}
