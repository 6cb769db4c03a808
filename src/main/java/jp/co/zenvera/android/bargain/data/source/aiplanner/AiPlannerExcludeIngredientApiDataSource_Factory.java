/*
 * Builds AiPlannerExcludeIngredientApiDataSource from a kotlinx Json, a BackyardClientManager and
 * a BackyardPathConverter. create() captures a provider for each without resolving any of them.
 * get() resolves all three, Json first, then the manager, then the converter. newInstance() passes
 * them to the constructor in that order.
 */
package jp.co.zenvera.android.bargain.data.source.aiplanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

/**
 * No scope or qualifier is recorded, so each dependency is looked up by its plain type and each
 * get() returns a new data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiPlannerExcludeIngredientApiDataSource_Factory implements Factory<AiPlannerExcludeIngredientApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  private AiPlannerExcludeIngredientApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public AiPlannerExcludeIngredientApiDataSource get() {
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static AiPlannerExcludeIngredientApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new AiPlannerExcludeIngredientApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  /**
   * Skips the providers, so callers that already hold the three values can build the data source
   * directly.
   */
  public static AiPlannerExcludeIngredientApiDataSource newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new AiPlannerExcludeIngredientApiDataSource(json, manager, converter);
  }
}
