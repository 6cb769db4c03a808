/*
 * Provides LeafletCompareWatchItemApiDataSource objects by combining three held providers: Json,
 * BackyardClientManager and BackyardPathConverter. The constructor and create() only store them,
 * and nothing is fetched until get(). get() takes one value from each provider and forwards them
 * through newInstance() to the constructor.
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
public final class LeafletCompareWatchItemApiDataSource_Factory implements Factory<LeafletCompareWatchItemApiDataSource> {
  // The fields are final and assigned once in the constructor. The factory keeps no other state.
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public LeafletCompareWatchItemApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public LeafletCompareWatchItemApiDataSource get() {
    // The providers are asked again on every call. Whether the three values are shared between
    // data sources depends on the providers, not on this factory.
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static LeafletCompareWatchItemApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new LeafletCompareWatchItemApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  public static LeafletCompareWatchItemApiDataSource newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new LeafletCompareWatchItemApiDataSource(json, manager, converter);
  }
}
