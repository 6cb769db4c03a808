/*
 * Supplies BusinessHoursApiDataSource to Dagger from providers of a kotlinx Json and a
 * BackyardClientManager. The constructor stores the providers without calling them. get() resolves
 * both on demand and passes them to newInstance, which invokes the data source constructor.
 */
package jp.co.zenvera.android.bargain.data.source.businesshours;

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
public final class BusinessHoursApiDataSource_Factory implements Factory<BusinessHoursApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  public BusinessHoursApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public BusinessHoursApiDataSource get() {
    // One Json and one manager are fetched per call, and a new data source is built each time.
    // Whether those two dependencies are shared between calls depends on their own bindings, not
    // on this factory.
    return newInstance(jsonProvider.get(), managerProvider.get());
  }

  public static BusinessHoursApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new BusinessHoursApiDataSource_Factory(jsonProvider, managerProvider);
  }

  public static BusinessHoursApiDataSource newInstance(Json json, BackyardClientManager manager) {
    return new BusinessHoursApiDataSource(json, manager);
  }
}
