/*
 * Creates TopDefinitionApiDataSourceImpl objects for Dagger from providers of
 * BackyardClientManager, BackyardPathConverter and kotlinx Json. create only records the three
 * providers. get resolves them and passes them through newInstance to the constructor, in the
 * order manager, converter, Json. newInstance can also be called directly when the dependencies
 * are already in hand.
 */
package jp.co.zenvera.android.bargain.data.source.top;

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
public final class TopDefinitionApiDataSourceImpl_Factory implements Factory<TopDefinitionApiDataSourceImpl> {
  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  private final Provider<Json> jsonProvider;

  public TopDefinitionApiDataSourceImpl_Factory(Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider, Provider<Json> jsonProvider) {
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TopDefinitionApiDataSourceImpl get() {
    // Each call queries all three providers afresh, manager first, then converter, then Json, and
    // returns a new data source. Any reuse of the dependencies is decided by the providers, not
    // here.
    return newInstance(managerProvider.get(), converterProvider.get(), jsonProvider.get());
  }

  public static TopDefinitionApiDataSourceImpl_Factory create(
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider, Provider<Json> jsonProvider) {
    return new TopDefinitionApiDataSourceImpl_Factory(managerProvider, converterProvider, jsonProvider);
  }

  // Arguments reach the constructor unchanged and in this order, and the method performs no
  // validation.
  public static TopDefinitionApiDataSourceImpl newInstance(BackyardClientManager manager,
      BackyardPathConverter converter, Json json) {
    return new TopDefinitionApiDataSourceImpl(manager, converter, json);
  }
}
