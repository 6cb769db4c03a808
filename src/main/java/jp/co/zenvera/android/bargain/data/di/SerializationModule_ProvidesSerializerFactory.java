/*
 * Supplies the unqualified Json from SerializationModule. Because it records no qualifier, an
 * unqualified Json request, such as those from the config factories, resolves to this binding.
 */
package jp.co.zenvera.android.bargain.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SerializationModule_ProvidesSerializerFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesSerializer();
  }

  public static SerializationModule_ProvidesSerializerFactory create() {
    // The factory has no fields, so one lazily built instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Json providesSerializer() {
    // If the module returns null, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.providesSerializer());
  }

  private static final class InstanceHolder {
    private static final SerializationModule_ProvidesSerializerFactory INSTANCE = new SerializationModule_ProvidesSerializerFactory();
  }
}
