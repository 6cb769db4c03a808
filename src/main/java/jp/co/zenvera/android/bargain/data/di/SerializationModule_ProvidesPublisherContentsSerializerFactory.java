/*
 * Supplies the Json that SerializationModule configures for publisher contents. The binding
 * carries a javax.inject.Named qualifier, which keeps it apart from the unqualified Json from
 * SerializationModule_ProvidesSerializerFactory and from the named one for top sections.
 */
package jp.co.zenvera.android.bargain.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SerializationModule_ProvidesPublisherContentsSerializerFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesPublisherContentsSerializer();
  }

  public static SerializationModule_ProvidesPublisherContentsSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesPublisherContentsSerializer() {
    // Each call asks the module again, because the factory keeps no Json of its own. A null result
    // throws.
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.providesPublisherContentsSerializer());
  }

  private static final class InstanceHolder {
    private static final SerializationModule_ProvidesPublisherContentsSerializerFactory INSTANCE = new SerializationModule_ProvidesPublisherContentsSerializerFactory();
  }
}
