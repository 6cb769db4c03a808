/*
 * Creates InformationNotificationsApiDataSource for Dagger from three bindings: a kotlinx Json
 * serializer, a BackyardClientManager and a BackyardPathConverter. create() only stores the three
 * providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * passes them to newInstance() in constructor order. Because resolution is deferred, the factory
 * can be built before any of its dependencies exist.
 */
package jp.co.zenvera.android.bargain.data.source.informationnotifications;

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
public final class InformationNotificationsApiDataSource_Factory implements Factory<InformationNotificationsApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public InformationNotificationsApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public InformationNotificationsApiDataSource get() {
    // The providers are read in json, manager, converter order to match the constructor's
    // parameters. The three types differ, so a wrong order fails to compile rather than silently
    // swapping values. Each call builds a new data source.
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static InformationNotificationsApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new InformationNotificationsApiDataSource_Factory(jsonProvider, managerProvider, converterProvider);
  }

  public static InformationNotificationsApiDataSource newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new InformationNotificationsApiDataSource(json, manager, converter);
  }
}
