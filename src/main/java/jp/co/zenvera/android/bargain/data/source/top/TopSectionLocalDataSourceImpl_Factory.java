/*
 * Produces TopSectionLocalDataSourceImpl objects for Dagger from a provider of an Android Context
 * and a provider of kotlinx Json. create stores both. get resolves the context first and then the
 * Json, and passes them through newInstance to the constructor.
 */
package jp.co.zenvera.android.bargain.data.source.top;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The ApplicationContext qualifier recorded here makes Dagger bind the injected Context to the
 * application context rather than to an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopSectionLocalDataSourceImpl_Factory implements Factory<TopSectionLocalDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  public TopSectionLocalDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TopSectionLocalDataSourceImpl get() {
    // A new data source is built on every call, with fresh results from both providers.
    return newInstance(contextProvider.get(), jsonProvider.get());
  }

  public static TopSectionLocalDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Json> jsonProvider) {
    return new TopSectionLocalDataSourceImpl_Factory(contextProvider, jsonProvider);
  }

  public static TopSectionLocalDataSourceImpl newInstance(Context context, Json json) {
    return new TopSectionLocalDataSourceImpl(context, json);
  }
}
