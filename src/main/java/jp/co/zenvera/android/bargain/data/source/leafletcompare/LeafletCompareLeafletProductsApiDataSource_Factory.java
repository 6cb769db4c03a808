/*
 * Supplies LeafletCompareLeafletProductsApiDataSource objects to Dagger from three providers: one
 * for a Json instance, one for a BackyardClientManager and one for a BackyardPathConverter. The
 * constructor and create() only store the providers. get() pulls one value from each and hands
 * them to newInstance(), which calls the data source's constructor.
 */
package jp.co.zenvera.android.bargain.data.source.leafletcompare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeafletCompareLeafletProductsApiDataSource_Factory implements Factory<LeafletCompareLeafletProductsApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public LeafletCompareLeafletProductsApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public LeafletCompareLeafletProductsApiDataSource get() {
    // Java evaluates arguments left to right, so the providers are asked in json, manager,
    // converter order. If any of them throws, the exception propagates and no data source is
    // built. Each call yields a new object.
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static LeafletCompareLeafletProductsApiDataSource_Factory create(
      Provider<Json> jsonProvider, Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new LeafletCompareLeafletProductsApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  // Builds the data source directly from values that are already resolved, for callers that hold
  // no providers. The arguments go to the constructor unchanged.
  public static LeafletCompareLeafletProductsApiDataSource newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new LeafletCompareLeafletProductsApiDataSource(json, manager, converter);
  }
}
