/*
 * Supplies ZenveraUserApiDataSource objects for Dagger from providers of Gson,
 * BackyardClientManager and GarageClient. create stores the three providers. get resolves them in
 * field order and forwards them through newInstance to the constructor. The class-level qualifier
 * metadata ties one of these dependencies to a qualified binding rather than to the plain type.
 */
package jp.co.zenvera.android.bargain.data.source.tokubaiuser;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;
import jp.co.zenvera.android.garage.GarageClient;

/**
 * The qualifier metadata names ZenveraUserOnly, which Dagger uses to choose which binding of a
 * dependency's type feeds this factory. The class holds no scope metadata, so nothing is cached
 * here.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUserOnly")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenveraUserApiDataSource_Factory implements Factory<ZenveraUserApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<GarageClient> clientProvider;

  public ZenveraUserApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider, Provider<GarageClient> clientProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ZenveraUserApiDataSource get() {
    // Each call yields a new ZenveraUserApiDataSource, so any single shared instance has to come
    // from whatever calls this factory.
    return newInstance(gsonProvider.get(), managerProvider.get(), clientProvider.get());
  }

  // The three providers must come in the order Gson, manager, client, because the constructor
  // assigns them by position and get relies on each field holding its matching type.
  public static ZenveraUserApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider, Provider<GarageClient> clientProvider) {
    return new ZenveraUserApiDataSource_Factory(gsonProvider, managerProvider, clientProvider);
  }

  public static ZenveraUserApiDataSource newInstance(Gson gson, BackyardClientManager manager,
      GarageClient client) {
    // This method wires nothing, so tests can build the data source with any Gson, manager and
    // GarageClient they choose.
    return new ZenveraUserApiDataSource(gson, manager, client);
  }
}
