/*
 * Builds AreaTargetingLeafletsApiDataSource objects for Dagger from three providers: a kotlinx
 * Json, a BackyardClientManager and a BackyardPathConverter. The constructor and create() only
 * store the providers. get() pulls one value from each provider at call time and hands them to
 * newInstance, which calls the data source constructor in that fixed order.
 */
package jp.co.zenvera.android.bargain.data.source.areatargetingleaflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

/**
 * The qualifier entry records that the injected constructor uses a javax.inject.Named qualifier.
 * Whoever wires this factory must therefore supply the provider from the matching named binding,
 * not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AreaTargetingLeafletsApiDataSource_Factory implements Factory<AreaTargetingLeafletsApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public AreaTargetingLeafletsApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public AreaTargetingLeafletsApiDataSource get() {
    // Providers are read on every call rather than when the factory is built, in the order json,
    // manager, converter. Nothing is cached, so each get() yields a fresh data source.
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static AreaTargetingLeafletsApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new AreaTargetingLeafletsApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  public static AreaTargetingLeafletsApiDataSource newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new AreaTargetingLeafletsApiDataSource(json, manager, converter);
  }
}
