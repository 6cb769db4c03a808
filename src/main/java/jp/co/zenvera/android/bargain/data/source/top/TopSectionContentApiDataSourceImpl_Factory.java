/*
 * Builds TopSectionContentApiDataSourceImpl objects for Dagger from providers of
 * BackyardClientManager, BackyardPathConverter and kotlinx Json. create stores the providers, get
 * resolves them, and newInstance forwards the values to the constructor in the same order. Its
 * inputs match those of the top-definition factory, but its qualifier metadata shows that at least
 * one dependency is bound by name.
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

/**
 * The Named qualifier recorded here means Dagger picks a dependency by its name string, so an
 * unnamed binding of the same type would not be used for it.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopSectionContentApiDataSourceImpl_Factory implements Factory<TopSectionContentApiDataSourceImpl> {
  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  private final Provider<Json> jsonProvider;

  public TopSectionContentApiDataSourceImpl_Factory(Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider, Provider<Json> jsonProvider) {
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TopSectionContentApiDataSourceImpl get() {
    // Providers are queried manager, converter, Json on every call. Nothing is memoized, so each
    // call gives a separate instance.
    return newInstance(managerProvider.get(), converterProvider.get(), jsonProvider.get());
  }

  public static TopSectionContentApiDataSourceImpl_Factory create(
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider, Provider<Json> jsonProvider) {
    // Only keeps the providers. None of them is resolved until get runs, so building this factory
    // does not create any dependency.
    return new TopSectionContentApiDataSourceImpl_Factory(managerProvider, converterProvider, jsonProvider);
  }

  public static TopSectionContentApiDataSourceImpl newInstance(BackyardClientManager manager,
      BackyardPathConverter converter, Json json) {
    return new TopSectionContentApiDataSourceImpl(manager, converter, json);
  }
}
