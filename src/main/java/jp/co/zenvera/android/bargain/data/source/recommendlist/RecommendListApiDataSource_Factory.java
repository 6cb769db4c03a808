/*
 * Builds RecommendListApiDataSource objects for Dagger, combining a Json instance, a
 * BackyardClientManager and a BackyardPathConverter. Each is held behind a javax.inject Provider
 * and fetched only when get() runs, after which newInstance calls the constructor. The factory
 * itself keeps no data source and returns a new one per call.
 */
package jp.co.zenvera.android.bargain.data.source.recommendlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendListApiDataSource_Factory implements Factory<RecommendListApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public RecommendListApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    // Assignments are unchecked, so a null provider goes unnoticed until get() dereferences it.
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RecommendListApiDataSource get() {
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static RecommendListApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new RecommendListApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  public static RecommendListApiDataSource newInstance(Json json, BackyardClientManager manager,
      BackyardPathConverter converter) {
    // The static form lets a caller that already holds all three dependencies build the data
    // source without any providers.
    return new RecommendListApiDataSource(json, manager, converter);
  }
}
