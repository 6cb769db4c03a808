/*
 * Builds AiPlannerSuggestedRecipesApiDataSource from the same three dependency types as the
 * exclude-ingredient source: a kotlinx Json, a BackyardClientManager and a BackyardPathConverter.
 * create() stores the providers, and they are only resolved inside get(). get() then hands the
 * values to newInstance().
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
 * The factory is unscoped, so two get() calls give two distinct data sources. The dependencies
 * inside them may still be shared objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiPlannerSuggestedRecipesApiDataSource_Factory implements Factory<AiPlannerSuggestedRecipesApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  private AiPlannerSuggestedRecipesApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Java evaluates the arguments left to right, so Json is resolved before the manager and the
   * converter. A provider that throws stops the build before later ones are asked.
   */
  @Override
  public AiPlannerSuggestedRecipesApiDataSource get() {
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static AiPlannerSuggestedRecipesApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new AiPlannerSuggestedRecipesApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  public static AiPlannerSuggestedRecipesApiDataSource newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new AiPlannerSuggestedRecipesApiDataSource(json, manager, converter);
  }
}
