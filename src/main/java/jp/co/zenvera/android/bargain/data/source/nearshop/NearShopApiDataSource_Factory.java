/*
 * Builds NearShopApiDataSource objects from a BackyardClientManager provider and a Gson provider.
 * Unlike the Json-based factories beside it, this one takes the manager first in both the
 * constructor and newInstance(), and get() resolves the manager before the Gson instance.
 */
package jp.co.zenvera.android.bargain.data.source.nearshop;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearShopApiDataSource_Factory implements Factory<NearShopApiDataSource> {
  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  public NearShopApiDataSource_Factory(Provider<BackyardClientManager> managerProvider,
      Provider<Gson> gsonProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NearShopApiDataSource get() {
    // Each call makes two provider lookups and one construction, and nothing is cached here.
    return newInstance(managerProvider.get(), gsonProvider.get());
  }

  public static NearShopApiDataSource_Factory create(
      Provider<BackyardClientManager> managerProvider, Provider<Gson> gsonProvider) {
    return new NearShopApiDataSource_Factory(managerProvider, gsonProvider);
  }

  // Arguments must be passed manager first, then Gson, to match the constructor.
  public static NearShopApiDataSource newInstance(BackyardClientManager manager, Gson gson) {
    return new NearShopApiDataSource(manager, gson);
  }
}
