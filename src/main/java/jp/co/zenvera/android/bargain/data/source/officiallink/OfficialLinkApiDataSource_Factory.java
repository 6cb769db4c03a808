/*
 * Builds OfficialLinkApiDataSource objects from a Gson provider and a BackyardClientManager
 * provider. get() resolves Gson first, then the manager, and passes both through newInstance() to
 * the constructor.
 */
package jp.co.zenvera.android.bargain.data.source.officiallink;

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
public final class OfficialLinkApiDataSource_Factory implements Factory<OfficialLinkApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  // The provider order here, Gson then manager, is the reverse of NearShopApiDataSource_Factory.
  // Wiring copied between the two must swap the arguments.
  public OfficialLinkApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public OfficialLinkApiDataSource get() {
    return newInstance(gsonProvider.get(), managerProvider.get());
  }

  public static OfficialLinkApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new OfficialLinkApiDataSource_Factory(gsonProvider, managerProvider);
  }

  // This method is static, so a data source can be built from plain values without this factory.
  public static OfficialLinkApiDataSource newInstance(Gson gson, BackyardClientManager manager) {
    return new OfficialLinkApiDataSource(gson, manager);
  }
}
