/*
 * Builds RecommendedShopsApiDataSource objects for Dagger from providers of Json,
 * BackyardClientManager and BackyardPathConverter. The providers are stored unresolved and queried
 * only inside get(). get() pulls one value from each provider and passes them to newInstance, so
 * each get() call constructs a new data source.
 */
package jp.co.zenvera.android.bargain.data.source.recommendedshops;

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
public final class RecommendedShopsApiDataSource_Factory implements Factory<RecommendedShopsApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public RecommendedShopsApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    // No null check is made here, so a missing provider only fails, with a NullPointerException,
    // when get() first runs.
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RecommendedShopsApiDataSource get() {
    // Java evaluates these arguments left to right, so the Json provider is asked first and the
    // converter last.
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static RecommendedShopsApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new RecommendedShopsApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  public static RecommendedShopsApiDataSource newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new RecommendedShopsApiDataSource(json, manager, converter);
  }
}
