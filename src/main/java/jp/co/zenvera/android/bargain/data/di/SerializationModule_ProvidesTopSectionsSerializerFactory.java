/*
 * Supplies the Json that SerializationModule sets up for top sections. It is bound under a
 * javax.inject.Named qualifier so that it does not clash with the unqualified Json or the
 * publisher-contents one, which share the same type.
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
public final class SerializationModule_ProvidesTopSectionsSerializerFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesTopSectionsSerializer();
  }

  public static SerializationModule_ProvidesTopSectionsSerializerFactory create() {
    // The holder gives every caller the same factory with no fields, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static Json providesTopSectionsSerializer() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.providesTopSectionsSerializer());
  }

  private static final class InstanceHolder {
    private static final SerializationModule_ProvidesTopSectionsSerializerFactory INSTANCE = new SerializationModule_ProvidesTopSectionsSerializerFactory();
  }
}
