/*
 * Dagger factory for ViewTimeLogger, which needs no dependencies. create always returns one shared
 * factory instance held in a nested holder class. get and newInstance build a new ViewTimeLogger
 * on every call.
 */
package jp.co.zenvera.android.bargain.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewTimeLogger_Factory implements Factory<ViewTimeLogger> {
  @Override
  public ViewTimeLogger get() {
    return newInstance();
  }

  public static ViewTimeLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewTimeLogger newInstance() {
    return new ViewTimeLogger();
  }

  // Holder idiom: the JVM initializes INSTANCE only on first access to this class, and does so
  // thread-safely without explicit locking.
  private static final class InstanceHolder {
    private static final ViewTimeLogger_Factory INSTANCE = new ViewTimeLogger_Factory();
  }
}
