/*
 * Supplies CommercialVideoApiDataSource to Dagger from providers of a kotlinx Json and a
 * BackyardClientManager. get() resolves each provider at call time and delegates construction to
 * newInstance.
 */
package jp.co.zenvera.android.bargain.data.source.commercialvideo;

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
public final class CommercialVideoApiDataSource_Factory implements Factory<CommercialVideoApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  public CommercialVideoApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommercialVideoApiDataSource get() {
    // Json is resolved first, then the manager, matching the constructor's parameter order. No
    // instance is cached, so two get() calls yield two distinct data sources.
    return newInstance(jsonProvider.get(), managerProvider.get());
  }

  public static CommercialVideoApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new CommercialVideoApiDataSource_Factory(jsonProvider, managerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies and need no
   * providers.
   */
  public static CommercialVideoApiDataSource newInstance(Json json,
      BackyardClientManager manager) {
    return new CommercialVideoApiDataSource(json, manager);
  }
}
