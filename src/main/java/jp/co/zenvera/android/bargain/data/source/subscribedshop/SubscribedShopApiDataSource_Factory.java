/*
 * Builds SubscribedShopApiDataSource objects from five dependencies: a Gson instance, a Json
 * instance, a BackyardClientManager, a BackyardPathConverter and a DeviceGuestTokenContainer. Each
 * sits behind a javax.inject Provider that is stored at construction and read only inside get().
 * get() draws one value from every provider and passes them to newInstance, which calls the
 * constructor in the same parameter order. Each call therefore returns a new data source.
 */
package jp.co.zenvera.android.bargain.data.source.subscribedshop;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer;

import kotlinx.serialization.json.Json;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribedShopApiDataSource_Factory implements Factory<SubscribedShopApiDataSource> {
  // Both a Gson provider and a Json provider are held because the data source's constructor takes
  // both.
  private final Provider<Gson> gsonProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  private final Provider<DeviceGuestTokenContainer> containerProvider;

  public SubscribedShopApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<Json> jsonProvider, Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider,
      Provider<DeviceGuestTokenContainer> containerProvider) {
    // No null checks are made, so a null provider surfaces as a NullPointerException from get().
    this.gsonProvider = gsonProvider;
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public SubscribedShopApiDataSource get() {
    // Arguments are evaluated left to right, so the container provider is read last.
    return newInstance(gsonProvider.get(), jsonProvider.get(), managerProvider.get(), converterProvider.get(), containerProvider.get());
  }

  public static SubscribedShopApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<Json> jsonProvider, Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider,
      Provider<DeviceGuestTokenContainer> containerProvider) {
    return new SubscribedShopApiDataSource_Factory(gsonProvider, jsonProvider, managerProvider, converterProvider, containerProvider);
  }

  public static SubscribedShopApiDataSource newInstance(Gson gson, Json json,
      BackyardClientManager manager, BackyardPathConverter converter,
      DeviceGuestTokenContainer container) {
    return new SubscribedShopApiDataSource(gson, json, manager, converter, container);
  }
}
