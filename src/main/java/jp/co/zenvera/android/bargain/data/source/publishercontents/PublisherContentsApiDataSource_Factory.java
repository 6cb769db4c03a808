/*
 * Produces PublisherContentsApiDataSource instances from a kotlinx Json, a BackyardClientManager
 * and a BackyardPathConverter. create stores one provider for each. get() resolves them in that
 * order and passes the values to newInstance, which runs the constructor. Every get() produces a
 * new data source.
 */
package jp.co.zenvera.android.bargain.data.source.publishercontents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublisherContentsApiDataSource_Factory implements Factory<PublisherContentsApiDataSource> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> clientManagerProvider;

  private final Provider<BackyardPathConverter> pathConverterProvider;

  private PublisherContentsApiDataSource_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> clientManagerProvider,
      Provider<BackyardPathConverter> pathConverterProvider) {
    this.jsonProvider = jsonProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.pathConverterProvider = pathConverterProvider;
  }

  @Override
  public PublisherContentsApiDataSource get() {
    // No caching: each call makes three provider lookups and builds a new data source.
    return newInstance(jsonProvider.get(), clientManagerProvider.get(), pathConverterProvider.get());
  }

  public static PublisherContentsApiDataSource_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> clientManagerProvider,
      Provider<BackyardPathConverter> pathConverterProvider) {
    return new PublisherContentsApiDataSource_Factory(jsonProvider, clientManagerProvider, pathConverterProvider);
  }

  public static PublisherContentsApiDataSource newInstance(Json json,
      BackyardClientManager clientManager, BackyardPathConverter pathConverter) {
    return new PublisherContentsApiDataSource(json, clientManager, pathConverter);
  }
}
