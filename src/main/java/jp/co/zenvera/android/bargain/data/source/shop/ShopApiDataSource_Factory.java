/*
 * Creates ShopApiDataSource objects from a Gson instance and a BackyardClientManager. The two
 * providers are captured at construction and queried once each per get() call, in that order,
 * before newInstance calls the constructor. Nothing is cached, so repeated get() calls return
 * distinct objects.
 */
package jp.co.zenvera.android.bargain.data.source.shop;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopApiDataSource_Factory implements Factory<ShopApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  public ShopApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    // Only the providers are stored, so no Gson or manager is obtained until get() runs.
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ShopApiDataSource get() {
    return newInstance(gsonProvider.get(), managerProvider.get());
  }

  public static ShopApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new ShopApiDataSource_Factory(gsonProvider, managerProvider);
  }

  // Usable without providers when a caller already has both dependencies in hand.
  public static ShopApiDataSource newInstance(Gson gson, BackyardClientManager manager) {
    return new ShopApiDataSource(gson, manager);
  }
}
