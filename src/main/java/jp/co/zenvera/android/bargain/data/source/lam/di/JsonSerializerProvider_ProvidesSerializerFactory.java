/*
 * Provides a Json serializer bound under a @Named qualifier by delegating to providesSerializer on
 * JsonSerializerProvider's INSTANCE. The factory has no dependencies, so create() returns one
 * shared instance held in a lazily initialized nested class.
 */
package jp.co.zenvera.android.bargain.data.source.lam.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class JsonSerializerProvider_ProvidesSerializerFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesSerializer();
  }

  public static JsonSerializerProvider_ProvidesSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesSerializer() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null,
    // which keeps a null serializer out of the graph.
    return Preconditions.checkNotNullFromProvides(JsonSerializerProvider.INSTANCE.providesSerializer());
  }

  private static final class InstanceHolder {
    private static final JsonSerializerProvider_ProvidesSerializerFactory INSTANCE = new JsonSerializerProvider_ProvidesSerializerFactory();
  }
}
