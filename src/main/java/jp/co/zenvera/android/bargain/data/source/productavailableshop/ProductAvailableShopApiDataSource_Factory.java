/*
 * Supplies ProductAvailableShopApiDataSource instances built from a BackyardClientManager, a Gson
 * and a BackyardPathConverter. Callers can obtain the factory only through create, which stores
 * the three providers. Each get() then resolves all three and constructs a new data source via
 * newInstance.
 */
package jp.co.zenvera.android.bargain.data.source.productavailableshop;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductAvailableShopApiDataSource_Factory implements Factory<ProductAvailableShopApiDataSource> {
  // Kept in the same order as the constructor parameters: client manager, Gson, path converter.
  private final Provider<BackyardClientManager> clientManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardPathConverter> pathConverterProvider;

  private ProductAvailableShopApiDataSource_Factory(
      Provider<BackyardClientManager> clientManagerProvider, Provider<Gson> gsonProvider,
      Provider<BackyardPathConverter> pathConverterProvider) {
    this.clientManagerProvider = clientManagerProvider;
    this.gsonProvider = gsonProvider;
    this.pathConverterProvider = pathConverterProvider;
  }

  @Override
  public ProductAvailableShopApiDataSource get() {
    // Each call resolves every provider again, so a provider that returns new objects yields a
    // data source with its own dependencies.
    return newInstance(clientManagerProvider.get(), gsonProvider.get(), pathConverterProvider.get());
  }

  public static ProductAvailableShopApiDataSource_Factory create(
      Provider<BackyardClientManager> clientManagerProvider, Provider<Gson> gsonProvider,
      Provider<BackyardPathConverter> pathConverterProvider) {
    return new ProductAvailableShopApiDataSource_Factory(clientManagerProvider, gsonProvider, pathConverterProvider);
  }

  // Takes already resolved values; unlike get(), it touches no provider.
  public static ProductAvailableShopApiDataSource newInstance(
      BackyardClientManager clientManager, Gson gson, BackyardPathConverter pathConverter) {
    return new ProductAvailableShopApiDataSource(clientManager, gson, pathConverter);
  }
}
