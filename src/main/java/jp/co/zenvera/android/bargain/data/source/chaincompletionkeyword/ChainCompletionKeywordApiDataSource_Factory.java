/*
 * Supplies ChainCompletionKeywordApiDataSource to Dagger. Unlike the Json-first sources beside it,
 * its constructor takes the BackyardClientManager before the Json. The fields, create(), get() and
 * newInstance all keep that order, so any new parameter must be added in the same position across
 * all four.
 */
package jp.co.zenvera.android.bargain.data.source.chaincompletionkeyword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChainCompletionKeywordApiDataSource_Factory implements Factory<ChainCompletionKeywordApiDataSource> {
  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<Json> jsonProvider;

  public ChainCompletionKeywordApiDataSource_Factory(Provider<BackyardClientManager> managerProvider,
      Provider<Json> jsonProvider) {
    this.managerProvider = managerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ChainCompletionKeywordApiDataSource get() {
    // The manager is resolved first, then the Json. No instance is kept, so every call returns a
    // newly constructed data source built from whatever the two providers hand back at that
    // moment.
    return newInstance(managerProvider.get(), jsonProvider.get());
  }

  public static ChainCompletionKeywordApiDataSource_Factory create(
      Provider<BackyardClientManager> managerProvider, Provider<Json> jsonProvider) {
    return new ChainCompletionKeywordApiDataSource_Factory(managerProvider, jsonProvider);
  }

  public static ChainCompletionKeywordApiDataSource newInstance(BackyardClientManager manager,
      Json json) {
    return new ChainCompletionKeywordApiDataSource(manager, json);
  }
}
