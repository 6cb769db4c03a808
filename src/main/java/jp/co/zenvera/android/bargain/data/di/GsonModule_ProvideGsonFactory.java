/*
 * Supplies the application Gson by delegating to the GsonModule singleton: create() hands out one
 * shared factory with no fields, and get() and the static provideGson() both do the same work.
 */
package jp.co.zenvera.android.bargain.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonModule_ProvideGsonFactory create() {
    // The JVM initialises the holder class on first use, so the shared factory is built once,
    // lazily, and without any explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(GsonModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final GsonModule_ProvideGsonFactory INSTANCE = new GsonModule_ProvideGsonFactory();
  }
}
