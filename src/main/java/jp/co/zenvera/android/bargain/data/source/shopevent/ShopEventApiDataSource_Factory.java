/*
 * Creates ShopEventApiDataSource objects that take a Gson instance and a BackyardClientManager.
 * get() fetches one value from each stored provider, Gson first, and hands them to newInstance,
 * which calls the constructor. The factory keeps only the providers, so every get() returns a new
 * data source.
 */
package jp.co.zenvera.android.bargain.data.source.shopevent;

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
public final class ShopEventApiDataSource_Factory implements Factory<ShopEventApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  public ShopEventApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    // Providers are kept as given, unchecked and unresolved, so building the factory never
    // triggers dependency creation.
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ShopEventApiDataSource get() {
    return newInstance(gsonProvider.get(), managerProvider.get());
  }

  public static ShopEventApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new ShopEventApiDataSource_Factory(gsonProvider, managerProvider);
  }

  public static ShopEventApiDataSource newInstance(Gson gson, BackyardClientManager manager) {
    return new ShopEventApiDataSource(gson, manager);
  }
}
