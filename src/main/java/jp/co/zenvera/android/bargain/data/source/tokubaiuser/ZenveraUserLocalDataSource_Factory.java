/*
 * Supplies ZenveraUserLocalDataSource objects, which take no dependencies. Because of that, the
 * factory holds no providers and one shared factory is reached through create.
 */
package jp.co.zenvera.android.bargain.data.source.tokubaiuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class ZenveraUserLocalDataSource_Factory implements Factory<ZenveraUserLocalDataSource> {
  @Override
  public ZenveraUserLocalDataSource get() {
    // The Singleton scope metadata does not stop this factory from building a new object on every
    // call.
    return newInstance();
  }

  public static ZenveraUserLocalDataSource_Factory create() {
    // The JVM initializes the holder class on its first use, so the shared factory is created
    // lazily, once, and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ZenveraUserLocalDataSource newInstance() {
    return new ZenveraUserLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final ZenveraUserLocalDataSource_Factory INSTANCE = new ZenveraUserLocalDataSource_Factory();
  }
}
