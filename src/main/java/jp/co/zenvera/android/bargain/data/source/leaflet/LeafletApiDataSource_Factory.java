/*
 * Builds LeafletApiDataSource for Dagger from a Gson instance and a BackyardClientManager; unlike
 * the interested-shop source, it takes no BackyardPathConverter. get() resolves both providers at
 * call time and passes them to newInstance() in constructor order, while create() only stores the
 * providers.
 */
package jp.co.zenvera.android.bargain.data.source.leaflet;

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
public final class LeafletApiDataSource_Factory implements Factory<LeafletApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  public LeafletApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LeafletApiDataSource get() {
    // Every call yields a new LeafletApiDataSource; the factory keeps no state beyond its two
    // providers.
    return newInstance(gsonProvider.get(), managerProvider.get());
  }

  public static LeafletApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new LeafletApiDataSource_Factory(gsonProvider, managerProvider);
  }

  public static LeafletApiDataSource newInstance(Gson gson, BackyardClientManager manager) {
    return new LeafletApiDataSource(gson, manager);
  }
}
